package paymentlist;

import payment.PaymentMethod;

/** A payment list row: the method, where its money comes from, and whether it is selected. */
public class PaymentState {
    public final PaymentMethod method;
    public final PaymentSource source;
    public final boolean selected;

    public PaymentState(PaymentMethod method, PaymentSource source, boolean selected) {
        this.method = method;
        this.source = source;
        this.selected = selected;
    }
}
