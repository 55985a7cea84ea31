/*
 * Wraps a bitmap so that it can serve as a map object's icon descriptor.
 */
package icons;

import android.graphics.Bitmap;

import mapobjects.IconDescriptor;

import objectwrap.WrappedObject;

public final class IconFactory {

    public static IconDescriptor fromBitmap(Bitmap bitmap) {
        return new IconDescriptor(new WrappedObject(bitmap));
    }
}
