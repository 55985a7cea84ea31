package paymentlist;

/** Where a payment list row's money comes from. */
public enum PaymentSource {
    CASH,
    CREDIT_CARD_EMPTY,
    TERMINAL,
    WALLET
}
