package paymentflow;

/** What a billing payment flow asks for next. */
public enum PaymentStatus {
    FAILED,
    CONFIRM_FEE_REQUIRED
}
