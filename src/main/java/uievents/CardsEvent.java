package uievents;

/** What the cards presenter sends to its view. */
public enum CardsEvent {
    SHOW_PROGRESS
}
