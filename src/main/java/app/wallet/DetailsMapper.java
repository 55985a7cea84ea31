/*
 * An RxJava Function that maps an incoming PointDetails value to the StopAddress held by this
 * mapper.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Function;

import model.PointDetails;
import model.StopAddress;

public final class DetailsMapper implements Function {
    public final int mode;
    public final StopAddress address;

    public DetailsMapper(int mode, StopAddress address) {
        this.mode = mode;
        this.address = address;
    }

    @Override
    public final Object apply(Object details) {
        PointDetails pickupDetails = (PointDetails) details;
        switch (this.mode) {
            case 0:
                StopAddress p = this.address;
                // In mode 0 the details are written into the held address, and that same instance
                // is returned. Any other mode ignores the details and returns the address as it
                // is.
                p.details = pickupDetails;
                return p;
            default:
                return this.address;
        }
    }
}
