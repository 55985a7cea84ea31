package checks;

/**
 * The null checks of the payment components and presenters: a binding that yields no value, a
 * value a component method hands on, and a missing component input.
 */
public final class Checks {
    private Checks() {
    }

    public static void requireProvided(Object value) {
        NullChecks.requireProvided(value);
    }

    public static void requireValue(Object value) {
        NullChecks.requireValue(value);
    }

    public static void requireNonNull(Object value) {
        NullChecks.requireValue(value);
    }

    public static void checkNotNull(Object value) {
        NullChecks.requireValue(value);
    }

    public static void requireInstance(Object value, String message) {
        NullChecks.requirePresent(value, message);
    }
}
