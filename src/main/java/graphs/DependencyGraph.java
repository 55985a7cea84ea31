package graphs;

import storage.Cache;

/**
 * The dependencies the screen graph shares with the payment objects built under it.
 */
public final class DependencyGraph {
    public final Cache cache;

    public DependencyGraph(Cache cache) {
        this.cache = cache;
    }
}
