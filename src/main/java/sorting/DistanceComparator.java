package sorting;

import android.location.Location;

import java.util.Comparator;

import model.PickupInfo;
import model.Place;

/** Orders loaded places (model.Place) by their distance from origin: kind 1 nearest first. */
public final class DistanceComparator implements Comparator {
    public final PickupInfo origin;
    public final int kind;

    public DistanceComparator(PickupInfo origin, int kind) {
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(distanceTo(((Place) a).location), distanceTo(((Place) b).location));
    }

    private float distanceTo(PickupInfo point) {
        float[] results = new float[1];
        Location.distanceBetween(origin.lat, origin.lng, point.lat, point.lng, results);
        return results[0];
    }
}
