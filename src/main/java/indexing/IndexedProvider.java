package indexing;

import graphs.DependencyGraph;

import inject.ValueProvider;

/**
 * Reads a part of the dependency graph the inner provider gives, with index choosing which: 7 its
 * cache.
 */
public final class IndexedProvider implements ValueProvider {
    public final ValueProvider provider;
    public final int index;

    public IndexedProvider(ValueProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        DependencyGraph graph = (DependencyGraph) provider.get();
        switch (index) {
            case 7:
                return graph.cache;
            default:
                throw new AssertionError(index);
        }
    }
}
