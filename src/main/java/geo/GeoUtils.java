package geo;

import entity.GeoPoint;

import java.util.Objects;

import model.Address;
import model.PickupInfo;
import model.ServiceArea;

/** Positions: made from addresses, measured and compared. */
public final class GeoUtils {
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private GeoUtils() {
    }

    /** The centre of area; none without an area. */
    public static PickupInfo centerOf(ServiceArea area) {
        return area != null ? area.center : null;
    }

    public static GeoPoint toLocation(Address address, float accuracy) {
        return new GeoPoint(address.lat, address.lng, accuracy);
    }

    /** Great-circle distance in metres. */
    public static float distance(GeoPoint a, GeoPoint b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(h))));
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
