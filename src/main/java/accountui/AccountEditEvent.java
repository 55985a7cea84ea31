package accountui;

/** What the account edit presenter sends to its view. */
public enum AccountEditEvent {
    SET_TITLE,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    SET_EMAIL,
    SHOW_PROGRESS,
    SHOW_ACCOUNT_INFO_ERROR,
    SHOW_ACCOUNT_EDIT_ERROR
}
