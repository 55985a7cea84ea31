package collect;

import java.util.List;
import java.util.function.BiPredicate;

public abstract class CollectionUtils {
    /** Same size, and every element of a has a match in b, in any order. */
    public static boolean sameElements(List a, List b, BiPredicate matcher) {
        if (a.size() != b.size()) {
            return false;
        }
        for (Object x : a) {
            boolean found = false;
            for (Object y : b) {
                if (matcher.test(x, y)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
