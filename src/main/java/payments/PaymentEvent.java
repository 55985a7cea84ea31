package payments;

/** An event of a payment on the gateway: what it carries goes to the gateway's handler. */
public class PaymentEvent {
    public final Object value;

    public PaymentEvent(Object value) {
        this.value = value;
    }
}
