package app.walletevents;

/** An event of the wallet screen: a WalletEventType and the value it carries. */
public class WalletEvent extends mvp.Event {
    public WalletEvent(WalletEventType type, Object payload) {
        super(type, payload);
    }
}
