package app.model;

/**
 * The ways a payment account can pay.
 */
public enum PaymentMethod {
    BY_CARD,
    BY_NATIVE_APPLE_PAY,
    BY_STRIPE_APPLE_PAY,
    BY_PIX,
    BY_GOPAY,
    BY_MTN,
    BY_MPESA,
    BY_ZAIN_CASH,
    BY_FAWRY
}
