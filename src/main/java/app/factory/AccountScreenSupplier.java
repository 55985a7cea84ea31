package app.factory;

import java.util.function.Supplier;

import model.AccountId;

import nav.Transition;

import nav.Screen;

import stops.EditStopScreen;

import stopview.StopScreen;

/** Builds a screen for one account, sliding to the bottom: kind 0 shows it, kind 1 edits it. */
public final class AccountScreenSupplier implements Supplier {
    public final ScreenFactory factory;
    public final AccountId accountId;
    public final int kind;

    public AccountScreenSupplier(ScreenFactory factory, AccountId accountId, int kind) {
        this.factory = factory;
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Screen screen;
        if (kind == 0) {
            screen = new StopScreen(factory.context, accountId);
        } else {
            screen = new EditStopScreen(factory.context, accountId);
        }
        screen.transition = Transition.TO_BOTTOM;
        return screen;
    }
}
