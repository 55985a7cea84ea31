package accountactions;

/** What the account edit view sends; AccountEditPresenter dispatches on the ordinal. */
public enum AccountAction {
    UPDATE,
    VERIFY_PHONE,
    PHONE_NUMBER_CHANGED,
    PHONE_NUMBER_FOCUS_CHANGED,
    EMAIL_CHANGED,
    EMAIL_FOCUS_CHANGED,
    SAVE
}
