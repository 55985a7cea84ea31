package app.tracking;

/** Logs screen events to the analytics; state is read before each event a screen logs. */
public final class Tracker {
    public static int state;

    private Tracker() {
    }

    public static void logEvent(String event) {
        metrics.EventLogger.log(event);
    }
}
