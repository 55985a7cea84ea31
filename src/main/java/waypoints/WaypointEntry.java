package waypoints;

import booking.Waypoint;

import model.StopAddress;

/** A drop-off waypoint: its stop (null while blank) and whether it is being geocoded. */
public final class WaypointEntry implements Waypoint {
    public static final WaypointEntry EMPTY = new WaypointEntry(null, false);

    public final StopAddress stop;
    public final boolean geocoding;

    public WaypointEntry(StopAddress stop, boolean geocoding) {
        this.stop = stop;
        this.geocoding = geocoding;
    }
}
