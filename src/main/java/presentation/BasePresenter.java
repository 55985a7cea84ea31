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
    // the view sends its events here
    public core.EventSource eventSource = new bus.EventBus();
    // commands posted before the binding is there, shown when the presenter starts
    public final java.util.Map<Object, Object> pending = new java.util.LinkedHashMap<>();
    public logging.Logger logger = logging.Logger.forClass(getClass());

    public BasePresenter(storage.Storage store) {
        this.store = store;
    }

    public abstract void onInit(app.di.ScreenDependencies dependencies);

    /** Events a presenter has no use for are ignored. */
    public void onEvent(core.UiEvent event) {
    }

    /** Shows what was posted before the binding and hands the view's events to onEvent; subclasses subscribe after. */
    public void onStart() {
        pending.forEach((command, value) -> binding.render(command, value));
        pending.clear();
        subscriptions.add(((bus.EventBus) eventSource).stream.subscribe(event -> onEvent((core.UiEvent) event)));
    }

    /** Shows value for command; with no binding yet, it waits for the start. */
    public void post(Object command, Object value) {
        mvp.Renderer r = binding;
        if (r != null) {
            r.render(command, value);
        } else {
            pending.put(command, value);
        }
    }

    /** Shows the presenter's whole state again. */
    public void render() {
        post(null, this);
    }
}
