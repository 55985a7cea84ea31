package clients;

import api.ApiService;

import inject.ValueProvider;

/**
 * Makes a new payment API client on each call; it needs no input, so one instance serves all.
 */
public final class ClientFactory implements ValueProvider {
    public static final ClientFactory INSTANCE = new ClientFactory();

    private ClientFactory() {
    }

    @Override
    public Object get() {
        return new ApiService();
    }
}
