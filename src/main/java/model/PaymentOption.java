package model;

/**
 * The payment options a session offers: the payment methods plus a coupon.
 */
public enum PaymentOption {
    BY_COUPON,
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
