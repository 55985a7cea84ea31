package analytics;

/** The app's event log: each event goes to the event tracker, with its options. */
public final class Analytics {
    public static void logEvent(String name, Object options) {
        EventTracker.log(name + " " + options);
    }

    public static void log(String name) {
        EventTracker.log(name);
    }
}
