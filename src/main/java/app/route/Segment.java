package app.route;

import android.location.Location;

import model.PickupInfo;

/**
 * Straight piece of a route between two points, with its length in metres.
 */
public final class Segment {

    public final PickupInfo item1;

    public final PickupInfo item2;

    public final float length;

    public Segment(PickupInfo item1, PickupInfo item2) {
        this.item1 = item1;
        this.item2 = item2;
        float[] results = new float[1];
        Location.distanceBetween(item1.lat, item1.lng, item2.lat, item2.lng, results);
        length = results[0];
    }
}
