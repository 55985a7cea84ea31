package uievents;

/** What the saved places presenter sends to its view. */
public enum PlacesEvent {
    SHOW_PLACES_SWIPE_DEMO
}
