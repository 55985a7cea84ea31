package waypoint;

import android.widget.ImageView;

/**
 * A stop's marker: its picture, chosen by image level from the WaypointType ordinal, and a label
 * (a view.TextValue) shown on it.
 */
public class WaypointMarker {
    public final ImageView icon;
    public final Object label;

    public WaypointMarker(ImageView icon, Object label) {
        this.icon = icon;
        this.label = label;
    }

    public void setValue(WaypointType type) {
        icon.setImageLevel(type.ordinal());
    }
}
