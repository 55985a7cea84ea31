package app.mappers;

import app.gateway.PaymentService;
import app.model.PaymentMethod;
import app.model.PaymentResult;

import io.reactivex.rxjava3.functions.Function;

/** kind picks the mapping; the service and method are the payment's. */
public final class ResultMapper2 implements Function {
    public final int kind;
    public final PaymentService service;
    public final PaymentMethod method;

    public ResultMapper2(int kind, PaymentService service, PaymentMethod method) {
        this.kind = kind;
        this.service = service;
        this.method = method;
    }

    @Override
    public Object apply(Object o) {
        // Kind 20: the gateway's reply to a payment, as the id of the payment it recorded.
        return ((PaymentResult) o).value;
    }
}
