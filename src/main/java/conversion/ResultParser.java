package conversion;

import app.model.ResultCode;

import payments.PaymentResult;

/** Takes the gateway's answer to an account update: only OK goes on, else an error naming the code. */
public class ResultParser {
    public ResultCode map(PaymentResult result) throws Exception {
        if (result.code != ResultCode.OK) {
            throw new Exception("Payment account update failed with " + result.code + " result");
        }
        return result.code;
    }
}
