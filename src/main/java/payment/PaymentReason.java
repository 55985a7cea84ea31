package payment;

/** Why a payment event happened. */
public enum PaymentReason {
    ENCRYPTION_KEY_STALE
}
