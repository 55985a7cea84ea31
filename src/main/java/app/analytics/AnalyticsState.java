package app.analytics;

/** The analytics setup's revision, read before each event a screen logs. */
public final class AnalyticsState {
    public static int revision;
}
