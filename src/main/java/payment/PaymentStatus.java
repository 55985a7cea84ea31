package payment;

/** A trip payment's status. REJECTED (ordinal 2) asks for another card. */
public enum PaymentStatus {
    PENDING,
    PROCESSING,
    REJECTED,
    PAID
}
