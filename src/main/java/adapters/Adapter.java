package adapters;

import sources.ResourceSource;

/**
 * Adapts the resource source for a builder.
 */
public final class Adapter {
    public final ResourceSource source;

    public Adapter(ResourceSource source) {
        this.source = source;
    }
}
