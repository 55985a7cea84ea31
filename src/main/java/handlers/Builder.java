package handlers;

import adapters.Adapter;

/**
 * Builds over one adapter of the shared resource source.
 */
public final class Builder {
    public final Adapter adapter;

    public Builder(Adapter adapter) {
        this.adapter = adapter;
    }
}
