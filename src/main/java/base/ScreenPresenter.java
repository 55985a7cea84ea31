package base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A screen's presenter: built with the locator of the screen it runs in, it keeps its
 * subscriptions in disposables and shows what it emits through its renderer.
 */
public abstract class ScreenPresenter extends mvp.Presenter {
    public final di.ServiceLocator locator;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public views.ScreenViewFactory viewFactory;
    public mvp.Renderer renderer;

    public ScreenPresenter(di.ServiceLocator locator) {
        this.locator = locator;
    }

    /** The events a presenter has no use for are ignored. */
    public void handleEvent(mvp.Event event) {
    }

    /** Builds the presenter's parts for session and gives its renderer; the base has none. */
    public mvp.Renderer createComponent(mvp.Session session) {
        return renderer;
    }

    /** Subclasses subscribe here; the base has nothing of its own to start. */
    public void onStart() {
    }

    /** The screen at the root of the locator this presenter was built with. */
    public Object getRoot() {
        return locator.root;
    }

    /** Shows value for command; with no renderer attached yet, nothing is shown. */
    public void emit(Object command, Object value) {
        mvp.Renderer r = renderer;
        if (r != null) {
            r.render(command, value);
        }
    }
}
