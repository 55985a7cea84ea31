package app.payment;

import app.domain.FeeItem;
import app.gateway.PaymentService;
import app.mappers.ResultMapper2;
import app.model.PaymentMethod;
import app.model.PaymentSubmit;
import app.network.RemoteClient;
import util.ResultHolder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import model.AccountId;

import requests.RequestFactory;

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
        PaymentMethod method;
        switch (kind) {
            case 0:
                method = PaymentMethod.BY_PIX;
                break;
            default:
                method = PaymentMethod.BY_FAWRY;
                break;
        }
        PaymentService paymentService = service.profileSource.paymentService;
        PaymentSubmit payment = new PaymentSubmit(key, (AccountId) ((ResultHolder) o).value, RequestFactory.feeFor(fee));
        Single sent = ((RemoteClient) paymentService.remote).connection.submit(payment);
        return sent.map(new ResultMapper2(20, paymentService, method));
    }
}
