package accountui;

/**
 * What the code screen's presenter sends to its view.
 */
public enum CodeEvent {
    SET_CODE,
    SET_ACTION_TYPE,
    ENABLE_ACTION
}
