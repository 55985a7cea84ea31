package mapobjects;

import com.google.android.gms.maps.model.LatLng;

/**
 * What a marker is added to the map with.
 */
public final class MarkerSpec {

    public LatLng position;

    public boolean draggable;

    public boolean visible;

    public IconDescriptor icon;

    public float anchorU;

    public float anchorV;

    public int zIndex;
}
