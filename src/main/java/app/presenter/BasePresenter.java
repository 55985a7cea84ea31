package app.presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A screen presenter built with its screen arguments: the host injects its dependencies, then it
 * subscribes its streams and handles the events of its view, showing what it sends through the
 * session it holds.
 */
public abstract class BasePresenter extends nav.Screen {
    public final di.ServiceLocator screenArgs;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public app.config.ScreenConfig config;
    public app.scope.SessionHolder sessionHolder;
    public logging.Logger logger = logging.Logger.forClass(getClass());

    public BasePresenter(di.ServiceLocator screenArgs) {
        this.screenArgs = screenArgs;
    }

    public abstract void injectDependencies(app.di.ScreenDependencies dependencies);

    /** Subclasses subscribe here; the base has no streams of its own. */
    public void subscribeStreams() {
    }

    /** Events a presenter has no use for are ignored. */
    public void handleEvent(mvp.Event event) {
    }

    /** Shows value for command; with no session held yet, nothing is shown. */
    public void sendCommand(Object command, Object value) {
        app.scope.SessionHolder holder = sessionHolder;
        if (holder != null) {
            holder.render(command, value);
        }
    }
}
