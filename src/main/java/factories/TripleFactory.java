package factories;

import java.util.Map;

import inject.ValueProvider;

import storage.Cache;
import storage.Store;

import stores.DataStore;

/** Kind 14: the payment data store over a cache, a store and a dispatcher and scheduler pair. */
public final class TripleFactory implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider third;
    public final int kind;

    public TripleFactory(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DataStore((Cache) first.get(), (Store) second.get(), (Map.Entry) third.get());
    }
}
