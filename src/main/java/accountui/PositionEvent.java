package accountui;

/** What the position screen's presenter sends to its view. */
public enum PositionEvent {
    ENABLE_ACTION
}
