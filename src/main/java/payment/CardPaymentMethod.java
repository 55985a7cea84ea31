package payment;

/** Paying by credit card; a card that is not enabled can't be used. */
public class CardPaymentMethod extends PaymentMethod {
    public final boolean enabled;

    public CardPaymentMethod(boolean enabled) {
        super(PaymentKind.CREDIT_CARD);
        this.enabled = enabled;
    }
}
