package core;

/** How a request message ended. */
public enum MessageStatus {
    MESSAGE_FAILED,
    MESSAGE_CANCELLED,
    QUEUE_IS_RESET
}
