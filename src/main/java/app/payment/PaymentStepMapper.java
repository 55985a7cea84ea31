package app.payment;

import fees.AccountResult;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import model.AccountId;

/**
 * Takes the account the prepare step gave and hands it on as an AccountResult without a CVV, for
 * the submit step: kind 0 for a method's own submit, 1 for Pix, 2 for Fawry.
 */
public final class PaymentStepMapper implements Function {
    public final PaymentMethodService service;
    public final int kind;

    public PaymentStepMapper(PaymentMethodService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return Single.just(new AccountResult((AccountId) o, null));
    }
}
