/*
 * Turns a pickup's latitude and longitude into a map point with a given accuracy, and reads a
 * route's pickup.
 */
package util;

import entity.GeoPoint;

import model.PickupInfo;
import model.Route;

/** Map points made from places and routes. */
public final class Geo {
    private Geo() {
    }

    /**
     * The location must be non-null.
     */
    public static GeoPoint toPoint(PickupInfo location, float accuracy) {
        return new GeoPoint(location.lat, location.lng, accuracy);
    }

    public static PickupInfo pickupOf(Route route) {
        return route.pickup;
    }
}
