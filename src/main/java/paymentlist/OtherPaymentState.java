package paymentlist;

import payment.PaymentMethod;

/** A payment list row for a method with no source of its own. */
public class OtherPaymentState {
    public final PaymentMethod method;
    public final boolean selected;

    public OtherPaymentState(PaymentMethod method, boolean selected) {
        this.method = method;
        this.selected = selected;
    }
}
