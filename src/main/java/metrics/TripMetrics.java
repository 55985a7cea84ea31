package metrics;

/** The trip events' analytics. */
public final class TripMetrics {
    /** The version of the trip events' parameters. */
    public static int eventVersion = 1;

    private TripMetrics() {
    }
}
