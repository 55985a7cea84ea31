package core;

import fares.FareOption;

import java.util.function.Predicate;

/** Kind 21: a fare option with no reason to skip it. */
public final class PredicateFactory implements Predicate {
    public final int kind;

    public PredicateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        return ((FareOption) o).skipReasons.isEmpty();
    }
}
