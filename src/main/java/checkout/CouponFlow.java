package checkout;

/** A stop's screen that loads the stop's details before it shows it; busy while loading. */
public class CouponFlow extends app.wallet.PointPresenter {
    public final DetailsSource detailsSource;

    public CouponFlow(di.ServiceLocator locator, DetailsSource detailsSource) {
        super(locator);
        this.detailsSource = detailsSource;
    }
}
