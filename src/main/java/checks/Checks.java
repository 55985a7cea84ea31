package checks;

/**
 * The null checks of the payment components and presenters: a binding that yields no value, a
 * value a component method hands on, and a missing component input.
 */
public final class Checks extends NullChecks {
    private Checks() {
    }

    public static void requireNonNull(Object value) {
        requireValue(value);
    }

    public static void checkNotNull(Object value) {
        requireValue(value);
    }

    public static void requireInstance(Object value, String message) {
        requirePresent(value, message);
    }
}
