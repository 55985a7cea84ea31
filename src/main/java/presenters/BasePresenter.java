package presenters;

import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * A presenter that a screen component attaches (renderer and sources) before it starts. It
 * closes itself, completing closed, and tells the navigator its transition.
 */
public abstract class BasePresenter extends base.ScreenPresenter {
    public final CompletableSubject closed = CompletableSubject.create();
    public nav.Transition defaultTransition;

    public BasePresenter(di.ServiceLocator locator) {
        super(locator);
    }

    public abstract void attach(components.ScreenComponent builder);

    /** Ends the presenter's subscriptions and completes closed. */
    public void close() {
        disposables.dispose();
        closed.onComplete();
    }

    public void dispatch(viewstate.DetailsUpdate update) {
        emit(update.command, update.value);
    }

    public nav.Transition getTransition() {
        return defaultTransition;
    }
}
