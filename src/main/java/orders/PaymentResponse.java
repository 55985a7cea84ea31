package orders;

import app.domain.FeeItem;

/** The gateway's answer to a payment: done, or not done and whether a fee (fee) must be confirmed first. */
public class PaymentResponse {
    public boolean completed;
    public boolean feeRequired;
    public FeeItem fee;
}
