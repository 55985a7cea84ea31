package storage;

/**
 * A store of string values under string keys.
 */
public interface KeyValueStore {
    String getString(String key);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void remove(String key);

    void clear();
}
