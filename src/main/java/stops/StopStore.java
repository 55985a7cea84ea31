/*
 * Keeps the order's stops as a mutable list that is read and replaced by index.
 */
package stops;

import java.util.ArrayList;
import java.util.List;

import model.StopAddress;

/** The order's stops in order, the first being the pickup. */
public final class StopStore {
    public final List<StopPoint> points;

    public StopStore(List<StopPoint> points) {
        // Copying means later changes to the caller's list don't reach this store, and set works
        // even on an unmodifiable input.
        this.points = new ArrayList<>(points);
    }

    public StopPoint get(int index) {
        // The index must lie in the list's bounds, or this throws IndexOutOfBoundsException.
        return points.get(index);
    }

    public void set(int index, StopPoint point) {
        points.set(index, point);
    }

    public StopPoint toPoint(StopAddress address) {
        return new StopPoint(address);
    }
}
