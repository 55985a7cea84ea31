package pickup;

/** The pickup the user selected, with its details. */
public class PickupSelection {
    public SelectionDetails details;
}
