package storage;

import inject.ValueProvider;

/**
 * The app's store; its prefs come from the provider it was made with.
 */
public class Store {
    public final ValueProvider prefsProvider;

    public Store(ValueProvider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }
}
