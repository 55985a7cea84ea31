package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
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

    /** A new list of each element mapped, in order. */
    public static List transform(Collection collection, Function mapper) {
        List result = new ArrayList(collection.size());
        for (Object item : collection) {
            result.add(mapper.apply(item));
        }
        return result;
    }
}
