package handlers;

import adapters.Gateway;

/**
 * Resolves requests through one gateway to the shared resource source.
 */
public final class RequestResolver {
    public final Gateway gateway;

    public RequestResolver(Gateway gateway) {
        this.gateway = gateway;
    }
}
