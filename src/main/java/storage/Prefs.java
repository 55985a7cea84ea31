/*
 * Implements three storage interfaces over one SharedPreferences instance, so a value one reader
 * writes under a key is visible to the others. Reads pass the key straight to the platform, and
 * each write opens its own editor and commits it with apply.
 */
package storage;

import android.content.SharedPreferences;

import prefs.PreferencesStore;
import settings.Preferences;

/**
 * The app's persisted preferences, kept in Android shared preferences. One object serves every
 * reader: the key-value store, the preference store and the payment client's store.
 */
public final class Prefs implements KeyValueStore, Preferences, PreferencesStore {
    public final SharedPreferences shared;

    public Prefs(SharedPreferences shared) {
        this.shared = shared;
    }

    @Override
    public final String getString(String key) {
        // A missing key gives null.
        return shared.getString(key, null);
    }

    @Override
    public final String getString(String key, String defaultValue) {
        return shared.getString(key, defaultValue);
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        // SharedPreferences throws ClassCastException when the key holds a value that is not an
        // int.
        return shared.getInt(key, defaultValue);
    }

    @Override
    public final void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so no success result
        // is returned.
        shared.edit().putString(key, value).apply();
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        // Booleans are stored as the text "true" or "false", so getString reads them back as
        // strings and getBoolean would not find them.
        shared.edit().putString(key, String.valueOf(value)).apply();
    }

    @Override
    public final void remove(String key) {
        shared.edit().remove(key).apply();
    }

    @Override
    public final void clear() {
        // Removes every key in these shared preferences, including those written through the other
        // interfaces.
        shared.edit().clear().apply();
    }
}
