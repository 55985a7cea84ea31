package core;

/**
 * Tracks the app's events into its analytics.
 */
public final class EventTracker {
    public final Analytics analytics;

    public EventTracker(Analytics analytics) {
        this.analytics = analytics;
    }
}
