package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import backend.TaxiBackend;

/** Takes the taxi backend's top-up answers: kind 0 the latest top-up, kind 1 a sent request. */
public final class TopUpStateConsumer implements Consumer {
    public final TopUpPresenter owner;
    public final int kind;

    public TopUpStateConsumer(TopUpPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        if (kind == 0) {
            owner.topUpSuccess = "PAID".equals(((TaxiBackend.TopUp) obj).status);
        }
        owner.render();
    }
}
