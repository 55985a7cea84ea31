package app.util;

/** Checks on injected values. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("A dependency is missing");
        }
    }
}
