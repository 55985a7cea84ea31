/*
 * RxJava filter predicates bound to a WalletPresenter, with the kind choosing the test. Each test
 * compares the emitted value with presenter state by reference identity, so only emissions about
 * the presenter's current trip or selected card pass.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Predicate;

import cards.PaymentOption;
import trip.Trip;
import app.tuples.Pair;

public final class WalletActionPredicate implements Predicate {
    public final int kind;
    public final WalletPresenter presenter;

    public WalletActionPredicate(WalletPresenter walletPresenter, int i) {
        this.kind = i;
        this.presenter = walletPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        boolean z = true;
        int i = this.kind;
        WalletPresenter walletPresenter = this.presenter;
        switch (i) {
            case 0:
                Pair pair = (Pair) obj;
                walletPresenter.getClass();
                // Uses identity rather than equals, so an equal but distinct Trip instance is
                // rejected.
                if (walletPresenter.tripState != pair.first) {
                    z = false;
                }
                break;
            case 1:
                Trip tripState = (Trip) obj;
                if (walletPresenter.tripState != tripState) {
                    z = false;
                }
                break;
            default:
                // Any kind other than 0 or 1 checks the option against the selected card.
                return ((PaymentOption) obj) == walletPresenter.selectedCard;
        }
        return z;
    }
}
