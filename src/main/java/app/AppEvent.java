package app;

/** An application lifecycle event. */
public enum AppEvent {
    STARTED
}
