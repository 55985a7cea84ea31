package stops;

import model.StopAddress;

/** One stop of the order. */
public final class StopPoint {
    public final StopAddress address;

    public StopPoint(StopAddress address) {
        this.address = address;
    }
}
