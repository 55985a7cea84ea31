package conversion;

import app.model.ResultCode;

import payments.PaymentResult;

/** Holds the payer's profile; an OK answer to a Pix update makes it stale, so it is loaded again. */
public class ProfileCache extends ResultParser {
    public Object profile;

    @Override
    public ResultCode map(PaymentResult result) throws Exception {
        ResultCode code = super.map(result);
        profile = null;
        return code;
    }
}
