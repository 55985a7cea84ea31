package settings;

import data.PreferenceStore;

/**
 * The app's preferences: strings and counters under string keys.
 */
public interface Preferences extends PreferenceStore {
    int getInt(String key, int defaultValue);
}
