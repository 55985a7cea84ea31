package scoping;

import inject.ValueProvider;

import scope.Lazies;

/**
 * Scoped providers of the payment components: the wrapped provider is asked once and its value kept.
 */
public final class CachedProvider {
    private CachedProvider() {
    }

    public static ValueProvider of(ValueProvider provider) {
        return Lazies.memoize(provider);
    }
}
