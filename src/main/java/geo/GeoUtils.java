package geo;

import android.location.Location;

import entity.GeoPoint;

import java.util.Objects;

import model.Address;
import model.PickupInfo;
import model.ServiceArea;

/** Positions: made from addresses, measured and compared. */
public final class GeoUtils {
    private GeoUtils() {
    }

    /** The centre of area; none without an area. */
    public static PickupInfo centerOf(ServiceArea area) {
        return area != null ? area.center : null;
    }

    public static GeoPoint toLocation(Address address, float accuracy) {
        return new GeoPoint(address.lat, address.lng, accuracy);
    }

    /** Distance in metres. */
    public static float distance(GeoPoint a, GeoPoint b) {
        float[] results = new float[1];
        Location.distanceBetween(a.lat, a.lng, b.lat, b.lng, results);
        return results[0];
    }

    /** Both missing, or at the same coordinates (and of the same accuracy when withAccuracy). */
    public static boolean isSame(GeoPoint a, GeoPoint b, boolean withAccuracy) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.lat == b.lat && a.lng == b.lng && (!withAccuracy || a.accuracy == b.accuracy);
    }

    /** Both missing, or the same text at the same coordinates. */
    public static boolean isSameAddress(Address a, Address b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(a.formatted, b.formatted) && a.lat == b.lat && a.lng == b.lng;
    }
}
