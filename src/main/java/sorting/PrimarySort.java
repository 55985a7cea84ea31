package sorting;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The keys lists are sorted by first, in order. */
public final class PrimarySort {
    public static final List keys = Collections.unmodifiableList(Arrays.asList("distance", "eta"));

    private PrimarySort() {
    }
}
