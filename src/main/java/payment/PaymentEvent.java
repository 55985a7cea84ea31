package payment;

/** Something that happened to a payment, with why. */
public class PaymentEvent {
    public PaymentReason reason;
}
