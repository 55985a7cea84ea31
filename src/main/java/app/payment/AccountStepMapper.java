package app.payment;

import app.domain.FeeItem;
import app.model.PaymentMethod;

import io.reactivex.rxjava3.functions.Function;

import model.AccountId;

/**
 * Pays the fee from the account the previous step prepared (an AccountResult), without details:
 * kind 0 for Pix, kind 3 for Fawry. key is the caller's AccountId.
 */
public final class AccountStepMapper implements Function {
    public final PaymentMethodService service;
    public final AccountId key;
    public final FeeItem fee;
    public final int kind;

    public AccountStepMapper(PaymentMethodService service, AccountId key, FeeItem fee, int kind) {
        this.service = service;
        this.key = key;
        this.fee = fee;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        PaymentMethod method = kind == 0 ? PaymentMethod.BY_PIX : PaymentMethod.BY_FAWRY;
        return new PaymentAccountAction(service, method, key, fee).apply(o);
    }
}
