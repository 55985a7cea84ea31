package waypoint;

/** A route stop row: its number on the route, whether it is the last stop, its title and footer. */
public class WaypointItem {
    public final int number;
    public final boolean isFinal;
    public final String title;
    public final Object footerData;

    public WaypointItem(int number, boolean isFinal, String title, Object footerData) {
        this.number = number;
        this.isFinal = isFinal;
        this.title = title;
        this.footerData = footerData;
    }
}
