package payments;

import app.model.PaymentDetails;

/** A payment option with the details it pays with. */
public class PaymentOption {
    public final PaymentDetails details;

    public PaymentOption(PaymentDetails details) {
        this.details = details;
    }
}
