package presenter;

import io.reactivex.rxjava3.functions.Consumer;

/** Takes what a LaunchPresenter's request gave; the kind names the step. */
public final class SuccessConsumer implements Consumer {
    public final LaunchPresenter presenter;
    public final int kind;

    public SuccessConsumer(LaunchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /** Kind 8: the launch data has loaded. */
    @Override
    public void accept(Object value) {
        presenter.launchData = value;
    }
}
