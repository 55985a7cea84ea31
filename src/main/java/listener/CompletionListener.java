package listener;

import io.reactivex.rxjava3.functions.Function;

import presenter.LaunchPresenter;

/** Runs when a LaunchPresenter's request has given its value, passing the value on. */
public final class CompletionListener implements Function {
    public final LaunchPresenter presenter;
    public final int kind;

    public CompletionListener(LaunchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Kind 26, the only kind: the launch data is there, so the actions asked for meanwhile run now, in order.
        Runnable action;
        while ((action = presenter.pendingActions.poll()) != null) {
            action.run();
        }
        return value;
    }
}
