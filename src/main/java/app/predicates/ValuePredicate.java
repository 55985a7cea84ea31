/*
 * Lets a value through only when it, cast to a Collection, holds at least one element; anything
 * not a Collection fails the cast.
 */
package app.predicates;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;

/** Kind 18: a collection that holds something. */
public final class ValuePredicate implements Predicate {
    public final int kind;

    public ValuePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        return !((Collection) obj).isEmpty();
    }
}
