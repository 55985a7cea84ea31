package presenters;

/**
 * A presenter that a screen component attaches (renderer and sources) before it starts. It
 * closes itself; its transition (nav.Screen) is what the navigator shows it with.
 */
public abstract class BasePresenter extends base.ScreenPresenter {
    public BasePresenter(di.ServiceLocator locator) {
        super(locator);
    }

    public abstract void attach(components.ScreenComponent builder);

    /** Ends the presenter's subscriptions and takes its screen off the navigator. */
    public void close() {
        disposables.dispose();
        dismiss();
    }

    /** Shows the presenter's whole state again. */
    public void update() {
        emit(null, this);
    }

    public void dispatch(viewstate.DetailsUpdate update) {
        emit(update.command, update.value);
    }
}
