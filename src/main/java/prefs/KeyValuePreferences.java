package prefs;

/** Preferences kept as text in an ObservableStore; numbers are parsed from their text. */
public final class KeyValuePreferences {
    public final keyvalue.ObservableStore store;

    public KeyValuePreferences(keyvalue.ObservableStore store) {
        this.store = store;
    }

    public String getString(String key, String defaultValue) {
        return store.backend.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        String value = store.backend.getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
