/*
 * Captures a bitmap's icon descriptor, byte count and size, and picks a marker anchor. The anchor
 * is centred horizontally; vertically it is centred for square bitmaps and derived from the size
 * otherwise.
 */
package maps.marker;

import android.graphics.Bitmap;

import icons.IconFactory;

import mapobjects.IconDescriptor;

public final class IconOptions {

    public final int byteCount;
    public final int width;
    public final int height;

    public final IconDescriptor icon;

    public float anchorU;
    public float anchorV;

    public IconOptions(Bitmap iconBitmap)
    {
        IconDescriptor bitmapDescriptor = IconFactory.fromBitmap(iconBitmap);
        int byteCount = iconBitmap.getByteCount();
        int width = iconBitmap.getWidth();
        int height = iconBitmap.getHeight();
        icon = bitmapDescriptor;
        this.byteCount = byteCount;
        this.width = width;
        this.height = height;
        this.anchorU = 0.5f;
        // Float arithmetic puts the anchor half a width above the bottom edge; width 40 and height
        // 60 give (60 - 20) / 60 ≈ 0.667.
        this.anchorV = width == height ? 0.5f : (height - (width * 0.5f)) / height;
    }

    public IconOptions(Bitmap iconBitmap, int __)
    {
        IconDescriptor bitmapDescriptor = IconFactory.fromBitmap(iconBitmap);
        int byteCount = iconBitmap.getByteCount();
        int width = iconBitmap.getWidth();
        int height = iconBitmap.getHeight();
        icon = bitmapDescriptor;
        this.byteCount = byteCount;
        this.width = width;
        this.height = height;
        anchorU = 0.5f;
        // Centred on both axes whatever the shape.
        anchorV = 0.5f;
    }
}
