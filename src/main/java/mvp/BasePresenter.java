package mvp;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A presenter built with its screen arguments, whose root is the view it shows in; it sends
 * commands to its renderer.
 */
public abstract class BasePresenter extends nav.Screen {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public forms.IndexedFactory stateFactory;
    public Renderer renderer;

    public BasePresenter(di.ServiceLocator screenArgs) {
        this.view = screenArgs.root;
    }

    public abstract mvi.StateHandler createStateHandler(mvi.StateStore store);

    /** Subclasses subscribe here; the base has nothing of its own to start. */
    public void onStart() {
    }

    /** Events a presenter has no use for are ignored. */
    public void handleEvent(core.UiEvent event) {
    }

    public Object view() {
        return getView();
    }

    /** The activity the view is. */
    public android.app.Activity activity() {
        return (android.app.Activity) view;
    }

    /** Shows value for command; with no renderer attached yet, nothing is shown. */
    public void send(Object command, Object value) {
        Renderer r = renderer;
        if (r != null) {
            r.render(command, value);
        }
    }

    public void signal(Object command) {
        send(command, null);
    }

    /** Shows the presenter's whole state again. */
    public void update() {
        send(null, this);
    }
}
