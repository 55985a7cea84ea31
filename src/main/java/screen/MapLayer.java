package screen;

import attach.Attachable;

import mapobjects.MapHandle;

import styles.RouteStyle;

/**
 * Layer of a screen that shows a map; overlays attached to it draw on that map in its style.
 */
public class MapLayer implements Attachable {

    private final MapHandle map;

    public final RouteStyle style;

    public MapLayer(MapHandle map, RouteStyle style) {
        this.map = map;
        this.style = style;
    }

    public MapHandle getMap() {
        return map;
    }
}
