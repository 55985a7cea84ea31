package collections;

import java.util.Collection;
import java.util.function.Predicate;

/** Collection helpers. */
public abstract class CollectionUtils {
    /** True when some element passes the predicate; a null collection has none. */
    public static boolean any(Collection collection, Predicate predicate) {
        if (collection == null) {
            return false;
        }
        for (Object item : collection) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }
}
