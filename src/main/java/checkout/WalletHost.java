package checkout;

import app.factory.ScreenFactory;

/** A screen that opens the wallet's screens through its factory. */
public class WalletHost {
    public final ScreenFactory screenFactory;

    public WalletHost(ScreenFactory screenFactory) {
        this.screenFactory = screenFactory;
    }
}
