package core;

import inject.ValueProvider;

/**
 * The service providers of the app core: the preferences and the payment API.
 */
public final class AppServices {
    public final ValueProvider preferences;
    public final ValueProvider apiService;

    public AppServices(ValueProvider preferences, ValueProvider apiService) {
        this.preferences = preferences;
        this.apiService = apiService;
    }
}
