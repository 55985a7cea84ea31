package data;

/**
 * String values kept under string keys, read with a default for a key never stored.
 */
public interface PreferenceStore {
    String getString(String key, String defaultValue);

    void putString(String key, String value);
}
