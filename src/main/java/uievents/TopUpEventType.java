package uievents;

/** What happened on the wallet top-up screen; TopUpPresenter acts on the order of these. */
public enum TopUpEventType {
    RENDER,
    TOP_UP,
    SEND_REQUEST
}
