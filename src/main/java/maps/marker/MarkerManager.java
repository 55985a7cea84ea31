package maps.marker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import mapobjects.MapHandle;
import mapobjects.MarkerHandle;

/**
 * Keeps the app's markers on one map: which marker each handle belongs to, the markers clustering
 * tracks, and the selected one.
 */
public final class MarkerManager implements MarkerMap {

    public final MapHandle map;

    public boolean clusteringEnabled;

    public final HashSet<MapMarker> clusteredMarkers = new HashSet<>();

    public MapMarker selectedMarker;

    public final HashMap<MarkerHandle, MapMarker> markersByHandle = new HashMap<>();

    public MarkerManager(MapHandle map) {
        this.map = map;
    }

    @Override
    public MarkerHandle find(BaseMarker marker) {
        for (Map.Entry<MarkerHandle, MapMarker> entry : markersByHandle.entrySet()) {
            if (entry.getValue() == marker)
                return entry.getKey();
        }
        return null;
    }
}
