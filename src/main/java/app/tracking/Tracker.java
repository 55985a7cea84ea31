package app.tracking;

/** Logs screen events to the analytics; state counts the events logged so far. */
public final class Tracker {
    public static int state;

    private Tracker() {
    }

    public static void logEvent(String event) {
        state++;
        metrics.EventLogger.log(event);
    }
}
