package sorting;

import app.route.Segment;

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
        return Float.compare(new Segment(origin, ((Place) a).location).length, new Segment(origin, ((Place) b).location).length);
    }
}
