package viewstate;

/** The pickup details form: the comment for the driver and the phone; either may be null. */
public final class PickupDetails {
    public final String comment;
    public final String phone;

    public PickupDetails(String comment, String phone) {
        this.comment = comment;
        this.phone = phone;
    }
}
