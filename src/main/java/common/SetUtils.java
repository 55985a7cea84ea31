package common;

import java.util.Collection;

/** Set helpers. */
public final class SetUtils {
    private SetUtils() {
    }

    /** Whether set holds at least one of values. */
    public static boolean containsAny(Collection set, Collection values) {
        for (Object value : values) {
            if (set.contains(value)) {
                return true;
            }
        }
        return false;
    }
}
