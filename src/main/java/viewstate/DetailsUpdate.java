package viewstate;

/** A pickup details command with its value. */
public final class DetailsUpdate {
    public final DetailsCommand command;
    public final PickupDetails value;

    public DetailsUpdate(DetailsCommand command, PickupDetails value) {
        this.command = command;
        this.value = value;
    }
}
