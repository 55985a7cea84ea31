/*
 * Success and error callbacks for the top-up chain. Kind 0 records the result in topUpSuccess and
 * renders only when it is true. Any other kind logs the throwable.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

public final class TopUpResultConsumer implements Consumer {
    public final int kind;
    public final TopUpPresenter owner;

    public TopUpResultConsumer(TopUpPresenter topUpPresenter, int i) {
        this.kind = i;
        this.owner = topUpPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpPresenter topUpPresenter = this.owner;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                topUpPresenter.topUpSuccess = bool;
                // A false result is stored but the screen is not re-rendered.
                if (bool.booleanValue()) {
                    topUpPresenter.render();
                    return;
                }
                return;
            default:
                topUpPresenter.logger.error("Error on topUp wallet.", (Throwable) obj);
                return;
        }
    }
}
