package checkout;

/** The coupon screen of a trip: a coupon typed there is applied to the trip. */
public class CardFlow extends app.wallet.CouponPresenter {
    public Object couponService;
    public Object tripState;

    public CardFlow(di.ServiceLocator locator) {
        super(locator);
    }
}
