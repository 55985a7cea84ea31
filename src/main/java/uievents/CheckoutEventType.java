package uievents;

/** What happened on the address entry screen; CheckoutPresenter acts on the order of these. */
public enum CheckoutEventType {
    CLEAR,
    TEXT_CHANGED,
    SUBMIT,
    HINT_SELECTED
}
