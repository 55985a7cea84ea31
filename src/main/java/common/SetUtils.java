package common;

import java.util.Collection;
import java.util.Collections;

/** Set helpers. */
public final class SetUtils {
    private SetUtils() {
    }

    /** Whether set holds at least one of values. */
    public static boolean containsAny(Collection set, Collection values) {
        return !Collections.disjoint(set, values);
    }
}
