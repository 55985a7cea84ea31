package adapters;

import sources.ResourceSource;

/**
 * Gives a request resolver access to the resource source.
 */
public final class Gateway {
    public final ResourceSource source;

    public Gateway(ResourceSource source) {
        this.source = source;
    }
}
