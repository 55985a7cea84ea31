/*
 * Checks CouponConsumer and CouponAddingAction against a CouponPresenter whose renderer records
 * the last value for each CouponCommand. Kinds 0 and 2 show the coupon-adding state and the adding
 * action hides it again. Kind 1 turns a pair of a coupon list and a billing session into a
 * CouponList that carries the balance from the wallet store and the session's account.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import app.tuples.Pair;
import billing.DefaultBillingSession;
import commands.CouponList;
import model.AccountId;
import viewstate.CouponCommand;

public class CouponConsumerTest {
    private final CouponPresenter presenter = new CouponPresenter(new di.ServiceLocator());
    private final mvp.Renderer shown = new mvp.Renderer(null, 0);

    {
        // This runs for every test before the test body, so each test starts with an empty
        // renderer and a new wallet store.
        presenter.renderer = shown;
        presenter.walletStore = new balance.WalletStore();
    }

    @Test
    public void addingIsShownUntilTheActionEndsAndCouponsCarryBalanceAndAccount() throws Throwable {
        new CouponConsumer(presenter, 2).accept(null);
        assertEquals(Boolean.TRUE, shown.shown.get(CouponCommand.SHOW_COUPON_ADDING));
        new CouponAddingAction(presenter, 1).run();
        assertEquals(Boolean.FALSE, shown.shown.get(CouponCommand.SHOW_COUPON_ADDING));

        AccountId account = new AccountId();
        List<String> coupons = List.of("SPRING");
        presenter.walletStore.balance = new model.Balance(12.5);
        // The pair holds the coupons first and the billing session second.
        new CouponConsumer(presenter, 1).accept(new Pair(coupons, new DefaultBillingSession(account)));
        CouponList list = (CouponList) shown.shown.get(CouponCommand.SHOW_COUPONS);
        assertSame(coupons, list.coupons);
        // The balance comes from the wallet store, not from the pair.
        assertEquals(12.5, list.balance, 0);
        assertSame(account, list.accountId);
    }

    @Test
    public void noBalanceGivesNullAmountAndKindZeroShowsCouponAdding() throws Throwable {
        new CouponConsumer(presenter, 1).accept(new Pair(List.of(), new DefaultBillingSession(null)));
        // A new store has no balance, so the list carries a null balance rather than zero.
        assertNull(((CouponList) shown.shown.get(CouponCommand.SHOW_COUPONS)).balance);

        // Kind 0 ignores its null input and shows the adding state, the same as kind 2.
        new CouponConsumer(presenter, 0).accept(null);
        assertEquals(Boolean.TRUE, shown.shown.get(CouponCommand.SHOW_COUPON_ADDING));
    }
}
