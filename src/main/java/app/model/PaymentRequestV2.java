package app.model;

/** A payment sent with the card's CVV (null when none). */
public class PaymentRequestV2 {
    public final PaymentSubmit payment;
    public String cvv;

    public PaymentRequestV2(PaymentSubmit payment) {
        this.payment = payment;
    }
}
