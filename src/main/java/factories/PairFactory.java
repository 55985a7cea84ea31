package factories;

import java.util.AbstractMap;

import inject.ValueProvider;

/**
 * Makes a value from two providers, with kind choosing what: 4 the pair of both values.
 */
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
        switch (kind) {
            case 4:
                return new AbstractMap.SimpleImmutableEntry(first.get(), second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
