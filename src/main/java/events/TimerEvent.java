package events;

/** What a ticker sends the timer presenter. */
public enum TimerEvent {
    UPDATE_TIME
}
