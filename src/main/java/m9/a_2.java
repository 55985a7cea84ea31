package m9;

/** The one value a mapping gives when only the fact that an item came matters, not the item. */
public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }
}
