package app.wallet;

/**
 * The coupon screen's presenter: shows whether a coupon is being added and the coupons with the
 * wallet balance read from walletStore.
 */
public class CouponPresenter extends base.ScreenPresenter {
    public balance.WalletStore walletStore;
    // The coupon code field's receiver; StringMapper passes the normalized code to its listener.
    public app.receivers.BaseReceiver receiver;

    public CouponPresenter(di.ServiceLocator locator) {
        super(locator);
    }
}
