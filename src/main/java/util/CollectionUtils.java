package util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** List helpers of the dispatcher: mapping each element, reading a buffer out. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List mapAll(List list, Function mapper) {
        return Lists.mapAll(list, mapper);
    }

    /** Every element the iterable gives, in order. */
    public static List readAll(Iterable iterable) {
        List result = new ArrayList();
        for (Object item : iterable) {
            result.add(item);
        }
        return result;
    }
}
