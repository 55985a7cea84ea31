package domain;

/** How a route or a payment is paid. */
public enum PaymentType {
    CASH,
    CREDIT_CARD,
    WALLET,
    CORPORATE_ACCOUNT
}
