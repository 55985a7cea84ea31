package model;

/** One stop of an order: where it is (location), its address and the title shown for it. */
public class StopAddress {
    public Location location;
    public Address address;
    public String title;
    public PointDetails details;
    public android.location.Location position;
    public StopType type;
    public Place place;
    public entity.GeoPoint point;

    public StopAddress() {
    }

    public StopAddress(StopType type) {
        this.type = type;
    }

    // A shallow copy, so a changed copy can replace the stop without touching the original.
    public StopAddress copy() {
        StopAddress copy = new StopAddress();
        copy.location = this.location;
        copy.address = this.address;
        copy.title = this.title;
        copy.details = this.details;
        copy.position = this.position;
        copy.type = this.type;
        copy.place = this.place;
        copy.point = this.point;
        return copy;
    }
}
