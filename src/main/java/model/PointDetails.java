package model;

/** What the passenger adds to a stop: the point it is at and a comment for the driver. */
public final class PointDetails {
    public final PickupInfo point;
    public String comment;

    public PointDetails(PickupInfo point) {
        this.point = point;
    }
}
