package sorting;

/** How many keys break ties left by the secondary keys. */
public final class TertiarySort {
    public static final int count = 1;

    private TertiarySort() {
    }
}
