package action;

/** What happened in the pickup and destination input fields. */
public enum InputEventType {
    PICKUP_FOCUS_CHANGED,
    PICKUP_VALUE_CHANGED,
    DESTINATION_FOCUS_CHANGED,
    DESTINATION_VALUE_CHANGED
}
