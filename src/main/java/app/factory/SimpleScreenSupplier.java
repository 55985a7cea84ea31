/*
 * Builds, on each get() call, one of a fixed set of screens or presenters that need only the
 * factory's context plus constants. The kind passed at construction chooses both the class and the
 * transition. Several kinds repeat another's result: 1 and 3 give the same WalletScreen, 4 and 12
 * the same PageScreen, and 2 and any value outside 0 to 17 give a HomeScreen.
 * ScreenFactory.fetchMaybe uses kind 2.
 */
package app.factory;

import core.BaseFactory;

import java.util.function.Supplier;

import nav.Transition;

import promo.PromoScreen;

import screen.EasingCurve;
import screen.PooledScreen;
import nav.Screen;

import wallet.BasicScreen;
import app.wallet.CheckoutPresenter;
import wallet.EditAliasView;
import home.HomeScreen;
import app.wallet.MenuItemsPresenter;
import app.wallet.ObjectPool;
import wallet.PageScreen;
import app.wallet.SettingsPresenter;
import wallet.TransactionsView;
import app.wallet.WalletScreen;

public final class SimpleScreenSupplier implements Supplier {
    public final int kind;

    public final ScreenFactory factory;

    public SimpleScreenSupplier(ScreenFactory factory, int kind) {
        this.kind = kind;

        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Kinds 0, 2, 5, 6, 7, 9, 10 and 17, and the default, set no transition and return the
        // object as constructed.
        Transition toBottom = Transition.TO_BOTTOM;
        Transition rightToLeft = Transition.RIGHT_TO_LEFT;
        Transition leftToRight = Transition.LEFT_TO_RIGHT;
        int kind = this.kind;
        BaseFactory factory = this.factory;
        switch (kind) {
            case 0:
                // Passes null as the second argument, where ValueScreenSupplier passes its stored
                // StopAddress.
                return new CheckoutPresenter(factory.context, null);
            case 1:
                Screen walletScreen1;
                // Kinds 1 and 3 pass false and no account id; kind 14 passes true, still with a
                // null id, and opens left to right instead of from the bottom.
                walletScreen1 = new WalletScreen(factory.context, false, null);
                walletScreen1.transition = toBottom;
                return walletScreen1;
            case 2:
                return new HomeScreen(factory.context);
            case 3:
                Screen walletScreen3;
                walletScreen3 = new WalletScreen(factory.context, false, null);
                walletScreen3.transition = toBottom;
                return walletScreen3;
            case 4:
                PageScreen pageScreen4;
                pageScreen4 = new PageScreen(factory.context, 1);
                // Kinds 4 and 12 both pass 1 and open right to left; kind 13 passes 0 and opens
                // left to right.
                pageScreen4.transition = rightToLeft;
                return pageScreen4;
            case 5:
                return new MenuItemsPresenter(factory.context, 1);
            case 6:
                return new BasicScreen(factory.context);
            case 7:
                return new MenuItemsPresenter(factory.context, 0);
            case 8:
                PooledScreen pooledScreen8;
                pooledScreen8 = new PooledScreen(factory.context);
                // The pool is set on a fresh instance before the transition, and each call gets
                // its own EasingCurve rather than a shared one.
                pooledScreen8.pool = new EasingCurve(2);
                pooledScreen8.transition = leftToRight;
                return pooledScreen8;
            case 9:
                return new TransactionsView(factory.context, 2);
            case 10:
                return new PromoScreen(factory.context);
            case 11:
                SettingsPresenter settingsPresenter11;
                settingsPresenter11 = new SettingsPresenter(factory.context, 0);
                settingsPresenter11.transition = leftToRight;
                return settingsPresenter11;
            case 12:
                PageScreen pageScreen12;
                pageScreen12 = new PageScreen(factory.context, 1);
                pageScreen12.transition = rightToLeft;
                return pageScreen12;
            case 13:
                PageScreen pageScreen13;
                pageScreen13 = new PageScreen(factory.context, 0);
                pageScreen13.transition = leftToRight;
                return pageScreen13;
            case 14:
                WalletScreen walletScreen14;
                walletScreen14 = new WalletScreen(factory.context, true, null);
                walletScreen14.transition = leftToRight;
                return walletScreen14;
            case 15:
                TransactionsView transactionsView15;
                transactionsView15 = new TransactionsView(factory.context, 0);
                transactionsView15.transition = leftToRight;
                return transactionsView15;
            case 16:
                EditAliasView editAliasView16;
                editAliasView16 = new EditAliasView(factory.context);
                // As in kind 8, each call makes a new ObjectPool, so no two views share one.
                editAliasView16.pool = new ObjectPool(2);
                editAliasView16.transition = leftToRight;
                return editAliasView16;
            case 17:
                return new SettingsPresenter(factory.context, 1);
            default:
                return new HomeScreen(factory.context);
        }
    }
}
