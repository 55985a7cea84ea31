package payment;

/** The kind of a payment method. */
public enum PaymentKind {
    // SelectorFunction kind 17 switches on these ordinals: keep the order.
    CASH,
    CREDIT_CARD,
    CORPORATE_ACCOUNT,
    TERMINAL,
    COUPON,
    WALLET,
    OTHER
}
