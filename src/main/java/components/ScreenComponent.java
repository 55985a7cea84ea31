package components;

/** What a screen's presenters are attached with: the app component and the screen's locator. */
public class ScreenComponent {
    public final Object appComponent;
    public final di.ServiceLocator locator;

    public ScreenComponent(Object appComponent, di.ServiceLocator locator) {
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
}
