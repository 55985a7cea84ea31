package metrics;

import analytics.EventTracker;

/** Logs the app's analytics events through the event tracker. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String event) {
        EventTracker.log(event);
    }

    public static void logEvent(String event, EventParams params) {
        EventTracker.logEvent(event, params);
    }
}
