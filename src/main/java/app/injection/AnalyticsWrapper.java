package app.injection;

import core.Analytics;

/**
 * The app graph's handle on the analytics instance.
 */
public final class AnalyticsWrapper {
    public final Analytics analytics;

    public AnalyticsWrapper(Analytics analytics) {
        this.analytics = analytics;
    }
}
