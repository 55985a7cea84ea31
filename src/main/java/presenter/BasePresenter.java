package presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A presenter built with its base dependencies and bound to the app graph; its subscriptions live
 * while it is started.
 */
public abstract class BasePresenter extends nav.Screen {
    public final di.BaseDependencies dependencies;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public app.wallet.StateMapper stateMapper;
    public session.SessionWrapper sessionWrapper;
    /** stateMapper's answer for the latest state of the followed trip; null until one arrives. */
    public Object mappedTripState;
    public Object tripView;
    public final logging.Logger logger = logging.Logger.forClass(getClass());

    public BasePresenter(di.BaseDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public abstract void bind(binding.BindArgs bindArgs);

    /** Events a presenter has no use for are ignored. */
    public void handleEvent(mvp.Event event) {
    }

    /** Subclasses subscribe here; the base has nothing of its own to start. */
    public void onStart() {
    }

    /** Ends the subscriptions made while started. */
    public void onStop() {
        subscriptions.clear();
    }

    /** Follows the trip's state stream: each state goes through stateMapper into mappedTripState. */
    public void observeTrip(io.reactivex.rxjava3.core.Observable states) {
        subscriptions.add(states.map(stateMapper).subscribe(mapped -> mappedTripState = mapped));
    }

    /** Forgets the followed trip's mapped state until its next state arrives. */
    public void resetState() {
        mappedTripState = null;
    }

    /** The view this presenter drives (a trip's TripView); getView() is the screen it is shown on. */
    public Object view() {
        return tripView;
    }

    /** Shows value for action through the session renderer bound in bind(); nothing before that. */
    public void sendValue(Object action, Object value) {
        if (sessionWrapper != null) {
            sessionWrapper.render(action, value);
        }
    }

    public void sendAction(Object action) {
        sendValue(action, null);
    }
}
