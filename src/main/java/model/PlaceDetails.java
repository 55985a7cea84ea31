package model;

/** A loaded place: its name, address and position (location, held by model.Place). */
public class PlaceDetails extends entity.Place {
    public final String name;
    public final String address;

    public PlaceDetails(String name, String address, PickupInfo location) {
        this.name = name;
        this.address = address;
        this.location = location;
    }
}
