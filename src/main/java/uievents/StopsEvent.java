package uievents;

/** What the stops presenter sends to its view. */
public enum StopsEvent {
    SHOW_STOPS_SWIPE_DEMO
}
