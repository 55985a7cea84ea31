/*
 * Builds, on each get() call, a screen for the stored account id with the factory's context, with
 * the kind fixed at construction picking the class and the transition. Kind 2, which
 * ScreenFactory.fetchCompletable uses, builds a WalletScreen with true and the left-to-right
 * transition. Kinds 0 and 1 build an EditStopScreen and a StopScreen that open from the bottom.
 */
package app.factory;

import core.BaseFactory;

import java.util.function.Supplier;

import model.AccountId;

import nav.Transition;

import nav.Screen;

import stops.EditStopScreen;

import stopview.StopScreen;

import wallet.StopRequestScreen;
import app.wallet.WalletScreen;

public final class NodeScreenSupplier implements Supplier {
    public final int kind;

    public final ScreenFactory factory;
    public final AccountId accountId;

    public NodeScreenSupplier(ScreenFactory factory, AccountId accountId, int kind) {
        this.kind = kind;

        this.factory = factory;
        this.accountId = accountId;
    }

    @Override
    public final Object get() {
        Transition toBottom = Transition.TO_BOTTOM;
        int kind = this.kind;
        AccountId accountId = this.accountId;
        BaseFactory factory = this.factory;
        switch (kind) {
            case 0:
                Screen editStopScreen0;
                editStopScreen0 = new EditStopScreen(factory.context, accountId);
                editStopScreen0.transition = toBottom;
                return editStopScreen0;
            case 1:
                Screen stopScreen1;
                stopScreen1 = new StopScreen(factory.context, accountId);
                stopScreen1.transition = toBottom;
                return stopScreen1;
            case 2:
                Screen walletScreen2;
                walletScreen2 = new WalletScreen(factory.context, true, accountId);
                walletScreen2.transition = Transition.LEFT_TO_RIGHT;
                return walletScreen2;
            default:
                // Any kind other than 0 to 2 builds a StopRequestScreen and leaves its transition
                // as the constructor set it.
                return new StopRequestScreen(factory.context, accountId);
        }
    }
}
