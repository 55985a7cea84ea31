package enums;

/** Enums held as ints: the ordinal plus one, 0 meaning none. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }
}
