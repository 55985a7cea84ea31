package accountui;

/** A field error of the account edit screen. */
public enum AccountError {
    REQUIRED_PHONE_NUMBER,
    INVALID_PHONE_NUMBER,
    REQUIRED_EMAIL,
    INVALID_EMAIL
}
