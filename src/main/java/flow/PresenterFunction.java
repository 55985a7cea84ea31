package flow;

import app.wallet.WalletPresenter;

import fees.AccountResult;

import io.reactivex.rxjava3.functions.Function;

import model.AccountId;

/** Kind 29: pays the presenter's trip by its selected card from the result's account, with its encrypted CVV. */
public final class PresenterFunction implements Function {
    public final WalletPresenter presenter;
    public final int kind;

    public PresenterFunction(WalletPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        AccountResult result = (AccountResult) value;
        return presenter.paymentRepo.payByCard(presenter.tripState, (AccountId) result.value, presenter.selectedCard, result.cvv);
    }
}
