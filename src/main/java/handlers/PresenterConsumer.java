package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows a stream's values on a presenter: kind 19 the become-driver info of the about screen,
 * kind 20 the amount of the amount screen.
 */
public final class PresenterConsumer implements Consumer {
    public final base.ScreenPresenter presenter;
    public final int kind;

    public PresenterConsumer(base.ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 19:
                presenter.emit(viewstate.AboutCommand.SET_BECOME_DRIVER_INFO, value);
                return;
            default:
                presenter.emit(viewstate.AmountCommand.SET_AMOUNT, value);
        }
    }
}
