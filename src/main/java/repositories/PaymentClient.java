package repositories;

import api.ApiService;

import core.Dispatcher;

import prefs.PreferencesStore;

/**
 * The payment client over the payment API, the dispatcher and the preferences.
 */
public final class PaymentClient {
    public final ApiService apiService;
    public final Dispatcher dispatcher;
    public final PreferencesStore preferences;

    public PaymentClient(ApiService apiService, Dispatcher dispatcher, PreferencesStore preferences) {
        this.apiService = apiService;
        this.dispatcher = dispatcher;
        this.preferences = preferences;
    }
}
