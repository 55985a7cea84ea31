package ui;

import app.domain.FeeItem;

import domain.PaymentType;

/** A row of the trip's payment list: how it was paid (null for the payable row), the fee and the card label. */
public final class PaymentItem {
    public final PaymentType type;
    public final FeeItem fee;
    public final String cardLabel;

    public PaymentItem(PaymentType type, FeeItem fee, String cardLabel) {
        this.type = type;
        this.fee = fee;
        this.cardLabel = cardLabel;
    }
}
