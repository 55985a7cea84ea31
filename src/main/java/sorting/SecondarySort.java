package sorting;

/** How many keys break ties left by the primary keys. */
public final class SecondarySort {
    public static final int count = 1;

    private SecondarySort() {
    }
}
