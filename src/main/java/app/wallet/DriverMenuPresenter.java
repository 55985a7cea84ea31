package app.wallet;

/** The driver menu's presenter: shows its items and keeps the link the menu opens. */
public class DriverMenuPresenter extends base.ScreenPresenter {
    public String menuLink;

    public DriverMenuPresenter(di.ServiceLocator locator) {
        super(locator);
    }
}
