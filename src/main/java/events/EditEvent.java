package events;

/** What the profile edit presenter sends to its view. */
public enum EditEvent {
    ENABLE_SAVE
}
