package filters;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;

/** Kind 6: keeps the pricing events after which some prices are left. */
public final class EventFilter implements Predicate {
    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object prices) {
        return !((Collection) prices).isEmpty();
    }
}
