package matching;

import java.util.Objects;
import java.util.function.BiPredicate;

import pickup.PickupTime;

// The kind selects what two items are matched on.
public final class ItemMatcher implements BiPredicate {
    public final int kind;

    public ItemMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object a, Object b) {
        switch (kind) {
            case 17:
                // Pickup times match on time, offset and mode.
                PickupTime t1 = (PickupTime) a;
                PickupTime t2 = (PickupTime) b;
                return Objects.equals(t1.time, t2.time) && Objects.equals(t1.offset, t2.offset)
                        && Objects.equals(t1.mode, t2.mode);
            // 14 payment methods, 15 wallet merchants: matched by equality.
            default:
                return Objects.equals(a, b);
        }
    }
}
