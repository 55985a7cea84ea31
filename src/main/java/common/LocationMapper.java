package common;

import java.util.Objects;

import model.Coordinates;
import model.Location;
import model.StopAddress;

/** Maps stop locations to map coordinates and compares stops by location. */
public abstract class LocationMapper {
    public static int mode;

    /** Two stops are at the same location when both are missing or their locations are equal. */
    public static boolean sameLocation(StopAddress a, StopAddress b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(a.location, b.location);
    }

    public static Coordinates fromStop(StopAddress stop) {
        return fromLocation(stop.location);
    }

    /** No location gives no coordinates. */
    public static Coordinates fromLocation(Location location) {
        if (location == null) {
            return null;
        }
        Coordinates coordinates = new Coordinates();
        coordinates.lat = location.lat;
        coordinates.lng = location.lng;
        return coordinates;
    }
}
