package util;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Map helpers. */
public final class Maps {
    private Maps() {
    }

    /** A map of the pairs in order; a repeated key keeps the later value. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<K, V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
