/*
 * Keeps the stream items that equal the search presenter's accountId.
 */
package filters;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;

/** Kind 8: an event about the search presenter's account. */
public final class PresenterPredicate implements Predicate {
    public final search.SearchPresenter presenter;
    public final int kind;

    public PresenterPredicate(search.SearchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public boolean test(Object event) {
        // The account id is read at each test, so later changes to it apply; two nulls count as
        // equal.
        return Objects.equals(presenter.accountId, event);
    }
}
