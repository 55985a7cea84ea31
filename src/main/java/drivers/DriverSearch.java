package drivers;

/** Searches the drivers around the pickup; STOP_SIGNAL ends a search without it being an error. */
public class DriverSearch extends regions.RegionTask {
    public static final Throwable STOP_SIGNAL = new Throwable("Driver search stopped");
}
