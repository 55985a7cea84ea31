package maps.marker;

import com.google.android.gms.maps.model.LatLng;

/**
 * State every map marker keeps, whether or not it is on a map yet.
 */
public abstract class BaseMarker {

    public LatLng position;

    // Set while the user drags the marker, so moves from code don't snap it back.
    public boolean dragging;

    public boolean draggable;

    public int zIndex;

    public boolean visible = true;

    public float rotation;

    public abstract void setPosition(MarkerMap map, LatLng position);

    public abstract void setDraggable(boolean draggable);

    public abstract void setZIndex(int zIndex);

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public abstract void add(MarkerMap map);

    public abstract void remove(MarkerMap map);
}
