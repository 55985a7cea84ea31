package sets;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set operations that leave their inputs unchanged. */
public final class SetOps {
    private SetOps() {
    }

    /** A new set of the values of both, first's in its order, then second's. */
    public static Set combine(Set first, Set second) {
        Set result = new LinkedHashSet(first);
        result.addAll(second);
        return result;
    }
}
