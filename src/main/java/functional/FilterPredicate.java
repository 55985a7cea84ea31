package functional;

import java.util.function.Predicate;

/** One Predicate whose test is picked by kind. */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            default:
                // Kind 13: a zone's corporate accounts, skipping empty entries.
                return obj != null;
        }
    }
}
