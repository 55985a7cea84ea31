package mapobjects;

import java.util.ArrayList;

import maps.marker.RouteRenderer;

/**
 * The map markers and routes are drawn on: it holds what is currently on it.
 */
public final class MapHandle {

    public final ArrayList<MarkerHandle> markers = new ArrayList<>();

    public final ArrayList<RouteRenderer> routes = new ArrayList<>();

    public MarkerHandle addMarker(MarkerSpec spec) {
        MarkerHandle marker = new MarkerHandle(this, spec);
        markers.add(marker);
        return marker;
    }
}
