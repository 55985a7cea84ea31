package regions;

import domain.PaymentType;

/** One way to pay for a route. */
public class PaymentMethod {
    public final PaymentType kind;

    public PaymentMethod(PaymentType kind) {
        this.kind = kind;
    }
}
