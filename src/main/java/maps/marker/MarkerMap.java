package maps.marker;

import mapobjects.MarkerHandle;

/**
 * A map that markers are added to and removed from.
 */
public interface MarkerMap {

    // The handle the map holds for the marker, or null if it holds none.
    MarkerHandle find(BaseMarker marker);
}
