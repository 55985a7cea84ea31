/*
 * Provides a new immutable entry on each get(), with the first provider's value as key and the
 * second's as value, calling first before second.
 */
package factories;

import java.util.AbstractMap;

import inject.ValueProvider;

/** Kind 4: the pair of the two providers' values. */
public final class PairFactory implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final int kind;

    public PairFactory(ValueProvider first, ValueProvider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // SimpleImmutableEntry accepts a null key or value.
        return new AbstractMap.SimpleImmutableEntry(first.get(), second.get());
    }
}
