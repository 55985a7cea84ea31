package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The app's event log: each event is written to the Android log and kept in sent, in order. */
public final class Analytics {
    public static final List<String> sent = new ArrayList<>();

    public static void logEvent(String name, Object options) {
        sent.add(name);
        Log.i("Analytics", name + " " + options);
    }

    public static void log(String name) {
        logEvent(name, null);
    }
}
