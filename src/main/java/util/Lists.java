package util;

import io.reactivex.rxjava3.functions.BiPredicate;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/** List helpers that compare lists item by item or map them. */
public final class Lists {
    private Lists() {
    }

    /** A new list of mapper's result for each item, in order. */
    public static List mapAll(List list, Function mapper) {
        return collections.CollectionUtils.transform(list, mapper);
    }

    /** Same size, and equal items at each position. */
    public static boolean sameItems(List first, List second) {
        return sameItemsBy(first, second, Objects::equals);
    }

    /** Same size, and same judges the items at each position alike. */
    public static boolean sameItemsBy(List first, List second, BiPredicate same) {
        if (first.size() != second.size()) {
            return false;
        }
        try {
            for (int i = 0; i < first.size(); i++) {
                if (!same.test(first.get(i), second.get(i))) {
                    return false;
                }
            }
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        return true;
    }
}
