package balance;

import model.Balance;

/** The wallet's balance as last loaded; null until there is one. */
public final class WalletStore {
    public Balance balance;

    public Balance currentBalance() {
        return balance;
    }
}
