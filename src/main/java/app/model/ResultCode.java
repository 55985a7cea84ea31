package app.model;

/** The payment gateway's status for a request. */
public enum ResultCode {
    OK,
    NOT_FOUND
}
