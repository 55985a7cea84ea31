package app.factory;

import java.util.function.Supplier;

import model.AccountId;

/**
 * Builds a screen for one account, sliding to the bottom: kind 0 shows it, kind 1 edits it
 * (NodeScreenSupplier's kinds 1 and 0).
 */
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
        return new NodeScreenSupplier(factory, accountId, kind == 0 ? 1 : 0).get();
    }
}
