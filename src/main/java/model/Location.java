package model;

import java.util.Objects;

/** A stop's location as the API gives it, in degrees. Locations with equal coordinates are equal. */
public class Location {
    public double lat;
    public double lng;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Location)) {
            return false;
        }
        Location other = (Location) o;
        return lat == other.lat && lng == other.lng;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lng);
    }
}
