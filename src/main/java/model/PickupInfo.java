package model;

import java.util.Objects;

/** A point on the map, in degrees. Equal points are equal keys (the place search caches by it). */
public final class PickupInfo {
    public final double lat;
    public final double lng;

    public PickupInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PickupInfo)) {
            return false;
        }
        PickupInfo other = (PickupInfo) o;
        return lat == other.lat && lng == other.lng;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lng);
    }
}
