package waypoint;

/** How a route stop is marked: an intermediate stop, or the drop-off at the end. */
public enum WaypointType {
    STOP,
    DROPOFF
}
