package presenters;

/**
 * A presenter that a screen component attaches (renderer and sources) before it starts. It
 * closes itself and tells the navigator its transition.
 */
public abstract class BasePresenter extends base.ScreenPresenter {
    public nav.Transition defaultTransition;

    public BasePresenter(di.ServiceLocator locator) {
        super(locator);
    }

    public abstract void attach(components.ScreenComponent builder);

    /** Ends the presenter's subscriptions. */
    public void close() {
        disposables.dispose();
    }

    public void dispatch(viewstate.DetailsUpdate update) {
        emit(update.command, update.value);
    }

    public nav.Transition getTransition() {
        return defaultTransition;
    }
}
