package menu;

/** A row of the payment methods list; a null type is the entry for adding a new method. */
public class PaymentRow {
    public payment.PaymentKind type;
    public String cardSuffix;
    public Object details;
}
