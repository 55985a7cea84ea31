package payment;

/** One way to pay. */
public class PaymentMethod {
    public final PaymentKind kind;

    public PaymentMethod(PaymentKind kind) {
        this.kind = kind;
    }
}
