package app.collections;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/** Helpers of the payment result mapper. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of each element mapped, in order. */
    public static List mapEach(Collection collection, Function mapper) {
        return collections.CollectionUtils.transform(collection, mapper);
    }

    /** A body read as UTF-8 text. */
    public static String fromBytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** A DNS answer's status: its response code, 2 (server failure) when out of range. */
    public static int toStatus(int code) {
        return code >= 0 && code <= 23 ? code : 2;
    }
}
