package presentation;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A presenter built over a store: it is initialised with the app's dependencies, takes its view's
 * events from eventSource and shows commands and its state through its binding.
 */
public abstract class BasePresenter extends nav.Screen {
    public final storage.Storage store;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public views.ScreenViewFactory pool;
    public mvp.Renderer binding;
    public core.EventSource eventSource;
    public logging.Logger logger = logging.Logger.forClass(getClass());

    public BasePresenter(storage.Storage store) {
        this.store = store;
    }

    public abstract void onInit(app.di.ScreenDependencies dependencies);

    /** Events a presenter has no use for are ignored. */
    public void onEvent(core.UiEvent event) {
    }

    /** Subclasses subscribe here; the base has nothing of its own to start. */
    public void onStart() {
    }

    /** Shows value for command; with no binding yet, nothing is shown. */
    public void post(Object command, Object value) {
        mvp.Renderer r = binding;
        if (r != null) {
            r.render(command, value);
        }
    }

    /** Shows the presenter's whole state again. */
    public void render() {
        post(null, this);
    }
}
