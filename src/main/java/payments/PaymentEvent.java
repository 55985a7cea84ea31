package payments;

/** An event of a payment on the gateway: what it carries goes to the gateway's handler. */
public class PaymentEvent {
    public Object value;
}
