/*
 * Keeps the three views of a route stop row, each set once at construction, so a binder can fill
 * the marker, title and footer together.
 */
package holder;

import binding.ViewStateTarget;

import view.TitleView;

import waypoint.WaypointFooter;
import waypoint.WaypointMarker;

/** A route stop row: its marker, title and footer. */
public class WaypointViewHolder implements ViewStateTarget {
    public final WaypointMarker marker;
    public final TitleView title;
    public final WaypointFooter footer;

    public WaypointViewHolder(WaypointMarker marker, TitleView title, WaypointFooter footer) {
        this.marker = marker;
        this.title = title;
        this.footer = footer;
    }
}
