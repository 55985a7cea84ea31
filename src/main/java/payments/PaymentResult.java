package payments;

import app.model.ResultCode;

/** The payment gateway's answer to an account update: its result code. */
public class PaymentResult {
    public final ResultCode code;

    public PaymentResult(ResultCode code) {
        this.code = code;
    }
}
