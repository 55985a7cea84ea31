package metrics;

import android.util.Log;

/** Logs the app's analytics events. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String event) {
        Log.i("Analytics", event);
    }

    public static void logEvent(String event, EventParams params) {
        Log.i("Analytics", event + " " + params.values);
    }
}
