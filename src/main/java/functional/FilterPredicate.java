package functional;

import java.util.function.Predicate;

/** Kind 13: a zone's corporate accounts, skipping empty entries. */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        return obj != null;
    }
}
