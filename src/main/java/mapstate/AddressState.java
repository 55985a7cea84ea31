package mapstate;

import android.widget.TextView;

/** The pickup and dropoff address fields of the select-address screen. */
public class AddressState {
    public final TextView pickupAddress;
    public final TextView dropoffAddress;

    public AddressState(TextView pickupAddress, TextView dropoffAddress) {
        this.pickupAddress = pickupAddress;
        this.dropoffAddress = dropoffAddress;
    }
}
