package tracking;

/** The tracking mode analytics events are logged in. */
public final class Tracking {
    public static int mode;
}
