package maps.marker;

import java.util.ArrayList;
import java.util.List;

import app.route.RouteOverlay;

import mapobjects.MapHandle;

import model.PickupInfo;

import styles.RouteStyle;

/**
 * Draws one overlay's route on a map, in each of its styles.
 */
public final class RouteRenderer {

    public final MapHandle map;

    public final RouteStyle style;

    public List<RouteStyle> styles;

    public RouteOverlay overlay;

    public boolean visible;

    // The points drawn now; null while hidden.
    public List<PickupInfo> drawn;

    public RouteRenderer(MapHandle map, RouteStyle style) {
        this.map = map;
        this.style = style;
    }

    // This map draws at once, so an animated show ends where a plain one does.
    public void show(boolean animated) {
        drawn = new ArrayList<>(overlay.points);
        if (!map.routes.contains(this))
            map.routes.add(this);
    }

    public void hide() {
        drawn = null;
        map.routes.remove(this);
    }
}
