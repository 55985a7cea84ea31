package components;

/** What a screen's presenters are attached with: the app component and the screen's locator. */
public class ScreenComponent {
    public final app.BaseComponent appComponent;
    public final di.ServiceLocator locator;
    /** The main menu's parts, which the start sets: the payment session and pricing components. */
    public Object sessionComponent;
    public Object pricingComponent;
    public inject.ValueProvider modulesProvider;
    public app.payment.PaymentMethodService paymentMethodService;
    public accounts.ProfileStore profileStore = new accounts.ProfileStore();
    public interactors.MenuInteractor menuInteractor;
    public geo.LocationService locationService = new geo.LocationService();

    public ScreenComponent(app.BaseComponent appComponent, di.ServiceLocator locator) {
        this.appComponent = appComponent;
        this.locator = locator;
    }

    /** The about screen reads the app's user cache through the locator. */
    public di.ServiceLocator appInfoSource() {
        return locator;
    }

    public interactors.AmountInteractor amountInteractor() {
        return new interactors.AmountInteractor(locator);
    }

    public accounts.ProfileStore profileStore() {
        return profileStore;
    }

    public interactors.MenuInteractor menuInteractor() {
        return menuInteractor;
    }

    public app.payment.PaymentMethodService paymentMethodService() {
        return paymentMethodService;
    }

    public geo.LocationService locationService() {
        return locationService;
    }
}
