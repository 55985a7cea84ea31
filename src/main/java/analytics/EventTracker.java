package analytics;

import java.util.Map;
import java.util.function.Supplier;

import logging.Logger;

/** Logs the app's analytics events by name, with the parameters their builder gives. */
public final class EventTracker {
    public static final Logger logger = Logger.forClass(EventTracker.class);

    private EventTracker() {
    }

    public static void log(String name) {
        logger.info(name);
    }

    public static void logEvent(String name, Supplier<Map<String, Object>> params) {
        logger.info(name + " " + params.get());
    }
}
