package callbacks;

import io.reactivex.rxjava3.functions.Action;

/** Kind 18: the amount is submitted, so the amount screen closes. */
public final class PresenterCallback implements Action {
    public final Object presenter;
    public final int kind;

    public PresenterCallback(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((presenters.BasePresenter) presenter).close();
    }
}
