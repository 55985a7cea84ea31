package data;

import config.ConfigStore;

/** Gives the service area through the settings store; the autocompleter reads its current state. */
public class AreaProvider {
    public final ConfigStore store;

    public AreaProvider(ConfigStore store) {
        this.store = store;
    }
}
