/*
 * A marker's state on a map, copied from a MarkerSpec when MapHandle.addMarker builds it. Setters
 * change fields directly, while icon and anchor changes arrive through the MarkerProxy made for
 * this handle, which writes the same fields.
 */
package mapobjects;

import com.google.android.gms.maps.model.LatLng;

import mapsinternal.MarkerDelegate;
import mapsinternal.MarkerProxy;

/**
 * A marker on a map. Icon and anchor changes reach it through its delegate's transactions.
 */
public final class MarkerHandle {

    public final MapHandle map;

    public final MarkerDelegate delegate = new MarkerProxy(this);

    public LatLng position;

    public boolean draggable;

    public boolean visible;

    // The picture drawn: what the icon's wrapper holds.
    public Object icon;

    public float anchorU;

    public float anchorV;

    public int zIndex;

    public float rotation;

    public MarkerHandle(MapHandle map, MarkerSpec spec) {
        this.map = map;
        position = spec.position;
        draggable = spec.draggable;
        visible = spec.visible;
        // Keeps the wrapper's value, not the descriptor; a spec without an icon leaves no icon.
        icon = spec.icon == null ? null : spec.icon.wrapped.value;
        anchorU = spec.anchorU;
        anchorV = spec.anchorV;
        zIndex = spec.zIndex;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void remove() {
        // Takes this handle off the map's marker list; its fields keep their last values.
        map.markers.remove(this);
    }
}
