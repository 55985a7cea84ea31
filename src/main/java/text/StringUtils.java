/*
 * Static helpers that treat null as empty or blank instead of throwing.
 */
package text;

/** Null-safe string helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean hasText(String s) {
        // Unlike isEmpty, text of only whitespace such as "  " counts as having no text.
        return s != null && !s.trim().isEmpty();
    }

    public static String trim(String s) {
        return s == null ? null : s.trim();
    }

    /** Trims the text; null and blank text give null. */
    public static String normalize(String s) {
        return hasText(s) ? s.trim() : null;
    }

    public static String nullIfBlank(String s) {
        // Keeps the surrounding whitespace, unlike normalize, so " a " stays " a ".
        return hasText(s) ? s : null;
    }

    public static String concat(String a, String b) {
        // Concatenation turns a null part into "null", so concat(null, "x") gives "nullx".
        return a + b;
    }
}
