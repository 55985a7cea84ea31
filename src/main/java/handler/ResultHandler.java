package handler;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import presenter.LaunchPresenter;

/** Turns a LaunchPresenter's failed request into the result used instead; the kind names the request. */
public final class ResultHandler implements Function {
    public final LaunchPresenter presenter;
    public final int kind;

    public ResultHandler(LaunchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        // Kind 26, the only kind: the launch goes on without launch data; the failure is logged.
        presenter.logger.warn("Launch data request failed", (Throwable) error);
        return Maybe.empty();
    }
}
