package handlers;

import config.ConfigStore;

import data.AreaProvider;

/** The settings binding of the app graph; AppComponent hands it to the autocompleter as its AreaProvider. */
public final class ResultMapper extends AreaProvider {
    public ResultMapper(ConfigStore store) {
        super(store);
    }
}
