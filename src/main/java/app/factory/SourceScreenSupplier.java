/*
 * Builds, on each get() call, a screen for the stored StopSource with the factory's context, and
 * the kind chooses the class and the transition. Kinds 0, 4, 9 and any value outside 0 to 9 build
 * a DraftScreen, 1 and 7 a CartScreen, and 2 and 6 a TransactionsView. Kinds 3, 5 and 8 build a
 * TransferScreen, a StopRequestScreen and a ReviewScreen. Kind 3 is the only branch that reads the
 * source's current state at build time.
 */
package app.factory;

import core.BaseFactory;

import java.util.function.Supplier;

import model.AccountId;

import nav.Transition;

import model.Route;

import routes.TransferScreen;

import nav.Screen;

import sources.StopSource;

import ui.Context;

import wallet.CartScreen;
import wallet.DraftScreen;
import wallet.ReviewScreen;
import wallet.StopRequestScreen;
import wallet.TransactionsView;

public final class SourceScreenSupplier implements Supplier {
    public final int kind;

    public final ScreenFactory factory;
    public final StopSource stopSource;

    public SourceScreenSupplier(ScreenFactory factory, StopSource stopSource, int kind) {
        this.kind = kind;

        this.factory = factory;
        this.stopSource = stopSource;
    }

    @Override
    public final Object get() {
        Transition leftToRight = Transition.LEFT_TO_RIGHT;
        Transition toBottom = Transition.TO_BOTTOM;
        int kind = this.kind;
        StopSource stopSource = this.stopSource;
        BaseFactory factory = this.factory;
        switch (kind) {
            case 0:
                DraftScreen detail0;
                detail0 = new DraftScreen(factory.context, stopSource);
                // Only kind 0 clears the expanded flag on a screen that comes up expanded and then
                // calls refresh(); kind 4 and the default build the same left-to-right DraftScreen
                // without this step.
                if (detail0.expanded) {
                    detail0.expanded = false;
                    detail0.refresh();
                }
                detail0.transition = leftToRight;
                return detail0;
            case 1:
                // Kinds 1, 5 and 7 return their screens without setting a transition.
                return new CartScreen(factory.context, stopSource);
            case 2:
                Screen transactionsView2;
                transactionsView2 = new TransactionsView(factory.context, stopSource);
                transactionsView2.transition = toBottom;
                return transactionsView2;
            case 3:
                // The account id is read from current() with no null check, so current() must
                // return a non-null value for this kind.
                AccountId accountId3 = stopSource.current().accountId;
                Route route3 = stopSource.info.current();
                // The route may be null, in which case the transfer screen gets a null second id;
                // with no current route it receives (account id, null).
                AccountId routeAccountId3 = route3 == null ? null : route3.accountId;
                Context context3 = factory.context;
                TransferScreen transferScreen3;
                transferScreen3 = new TransferScreen(context3, accountId3, routeAccountId3);
                transferScreen3.transition = toBottom;
                return transferScreen3;
            case 4:
                DraftScreen orderScreen4;
                orderScreen4 = new DraftScreen(factory.context, stopSource);
                orderScreen4.transition = leftToRight;
                return orderScreen4;
            case 5:
                return new StopRequestScreen(factory.context, stopSource);
            case 6:
                TransactionsView transactionsView6;
                transactionsView6 = new TransactionsView(factory.context, stopSource);
                transactionsView6.transition = toBottom;
                return transactionsView6;
            case 7:
                return new CartScreen(factory.context, stopSource);
            case 8:
                ReviewScreen reviewScreen8;
                reviewScreen8 = new ReviewScreen(factory.context, stopSource);
                reviewScreen8.transition = toBottom;
                return reviewScreen8;
            case 9:
                DraftScreen draftScreen9;
                draftScreen9 = new DraftScreen(factory.context, stopSource);
                draftScreen9.transition = toBottom;
                return draftScreen9;
            default:
                DraftScreen draftScreen;
                draftScreen = new DraftScreen(factory.context, stopSource);
                draftScreen.transition = leftToRight;
                return draftScreen;
        }
    }
}
