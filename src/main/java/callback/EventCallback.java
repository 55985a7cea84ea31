package callback;

import io.reactivex.rxjava3.functions.BiConsumer;

import presenter.LaunchPresenter;

/** Told when a LaunchPresenter's request ends, with its value or its error; the kind names the request. */
public final class EventCallback implements BiConsumer {
    public final LaunchPresenter presenter;
    public final int kind;

    public EventCallback(LaunchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value, Object error) {
        // Kind 17: the launch request has ended, with or without data: progress stops.
        presenter.loading = false;
    }
}
