package paymentflow;

import app.domain.FeeItem;

/** A payment being made; pendingFee is the fee the user must confirm before it goes on. */
public final class PaymentFlow {
    public FeeItem pendingFee;
}
