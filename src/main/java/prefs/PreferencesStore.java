package prefs;

import data.PreferenceStore;

/**
 * The preferences as the payment client reads them.
 */
public interface PreferencesStore extends PreferenceStore {
}
