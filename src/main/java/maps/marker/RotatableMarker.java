/*
 * Marker subclass that stores a rotation and applies it to the handle whenever one exists.
 */
package maps.marker;

import mapobjects.MarkerHandle;

public final class RotatableMarker extends TypedMarker
{
    @Override
    public final void setRotation(float rotation)
    {
        this.rotation = rotation;
        MarkerHandle marker = this.marker;
        if (marker != null)
        {
            marker.setRotation(rotation);
        }
    }

    @Override
    public final void add(MarkerMap map)
    {
        super.add(map);

        // The handle may be newly created by super.add, so the stored rotation is pushed to it
        // again.
        setRotation(rotation);
    }

    public RotatableMarker(IconOptions options, int type, int color)
    {
        super(options, type, color);
    }
}
