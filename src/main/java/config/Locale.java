package config;

/**
 * The locale the app shows its text in.
 */
public final class Locale {
    public final java.util.Locale value;

    public Locale(java.util.Locale value) {
        this.value = value;
    }
}
