package checkout;

/**
 * The profile menu: its entries depend on the support contacts and on an available update; it
 * shows progress while the profile is refreshed.
 */
public class ProfilePresenter extends presentation.ScreenPresenter {
    public void send(Object event, Object value) {
        emit(event, value);
    }
}
