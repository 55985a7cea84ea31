package checks;

/**
 * The null checks of the app graph: a missing component input, a binding that yields no value,
 * and a value a component method hands on.
 */
public class NullChecks {
    NullChecks() {
    }

    public static void requirePresent(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }
}
