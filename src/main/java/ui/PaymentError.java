package ui;

import app.domain.FeeItem;

/** A payment error to show: the fee, the error code (1 failed, 2 pay error, 3 card rejected) and the card label, if any. */
public final class PaymentError {
    public final FeeItem fee;
    public final int code;
    public final String cardLabel;

    public PaymentError(FeeItem fee, int code, String cardLabel) {
        this.fee = fee;
        this.code = code;
        this.cardLabel = cardLabel;
    }
}
