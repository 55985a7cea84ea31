package booking;

/** A waypoint of the order form; WaypointEntry is the one kind there is. */
public interface Waypoint {
}
