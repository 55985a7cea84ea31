/*
 * Callback for CouponPresenter whose kind picks the behaviour. Kind 1 turns a pair of coupons and
 * a billing session into a coupon-list command with the current wallet balance. Every other kind
 * asks the view to show coupon adding.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

import model.AccountId;

public final class CouponConsumer implements Consumer {
    public final int kind;
    public final CouponPresenter owner;

    public CouponConsumer(CouponPresenter couponsPresenter, int i) {
        this.kind = i;
        this.owner = couponsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.emit(viewstate.CouponCommand.SHOW_COUPON_ADDING, Boolean.TRUE);
                return;
            case 1:
                CouponPresenter couponsPresenter = this.owner;
                app.tuples.Pair pair = (app.tuples.Pair) obj;
                Collection collection = (Collection) pair.first;
                // The pair's second value must be a DefaultBillingSession, or the cast throws. Its
                // account id goes into the command.
                AccountId accountId = ((billing.DefaultBillingSession) ((billing.BillingSession) pair.second)).accountId();
                model.Balance current = ((balance.WalletStore) couponsPresenter.walletStore).currentBalance();
                // A missing balance passes a null amount into CouponList instead of failing.
                couponsPresenter.emit(viewstate.CouponCommand.SHOW_COUPONS, new commands.CouponList(collection, current == null ? null : current.amount, accountId));
                return;
            default:
                this.owner.emit(viewstate.CouponCommand.SHOW_COUPON_ADDING, Boolean.TRUE);
                return;
        }
    }
}
