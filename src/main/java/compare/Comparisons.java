package compare;

import java.util.Objects;

import model.RoutePlan;

/** Equality checks used to drop repeated values. */
public final class Comparisons {
    private Comparisons() {
    }

    /** Both missing, or equal. */
    public static boolean same(RoutePlan first, RoutePlan second) {
        return Objects.equals(first, second);
    }
}
