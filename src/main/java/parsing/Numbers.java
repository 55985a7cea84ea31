package parsing;

/** Number parsing that gives null for missing or bad input. */
public final class Numbers {
    private Numbers() {
    }

    public static Integer toInteger(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
