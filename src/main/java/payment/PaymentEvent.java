package payment;

/** Something that happened to a payment, with why. */
public class PaymentEvent {
    public final PaymentReason reason;

    public PaymentEvent(PaymentReason reason) {
        this.reason = reason;
    }
}
