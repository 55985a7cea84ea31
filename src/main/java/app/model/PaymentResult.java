package app.model;

/** The payment gateway's reply to an update or a payment: what it holds. */
public class PaymentResult {
    public final Object value;

    public PaymentResult(Object value) {
        this.value = value;
    }
}
