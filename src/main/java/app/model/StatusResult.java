package app.model;

/** The payment gateway's reply to an account request: its status. */
public class StatusResult {
    public final ResultCode code;

    public StatusResult(ResultCode code) {
        this.code = code;
    }
}
