package indexing;

import graphs.DependencyGraph;

import inject.ValueProvider;

/** Index 7: the cache of the dependency graph the inner provider gives. */
public final class IndexedProvider implements ValueProvider {
    public final ValueProvider provider;
    public final int index;

    public IndexedProvider(ValueProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        return ((DependencyGraph) provider.get()).cache;
    }
}
