package uievents;

/** What the profile presenter sends to its view. */
public enum ProfileEvent {
    SHOW_PROGRESS
}
