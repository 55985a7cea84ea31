package predicates;

import java.util.List;
import java.util.function.Predicate;

import model.PickupInfo;

/** One Predicate over a pickup, its test picked by kind. */
public final class PickupPredicate implements Predicate {
    public final PickupInfo pickup;
    public final int kind;

    public PickupPredicate(PickupInfo pickup, int kind) {
        this.pickup = pickup;
        this.kind = kind;
    }

    /**
     * Kind 0: whether the polygon (a list of corner points) holds the pickup, by counting the edges a
     * ray from the pickup crosses.
     */
    @Override
    public boolean test(Object obj) {
        List<PickupInfo> polygon = (List<PickupInfo>) obj;
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            PickupInfo a = polygon.get(i);
            PickupInfo b = polygon.get(j);
            if ((a.lat > pickup.lat) != (b.lat > pickup.lat)
                    && pickup.lng < (b.lng - a.lng) * (pickup.lat - a.lat) / (b.lat - a.lat) + a.lng) {
                inside = !inside;
            }
        }
        return inside;
    }
}
