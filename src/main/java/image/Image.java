package image;

import android.graphics.Bitmap;

/** A picture to show in a list row. */
public class Image {
    public final Bitmap bitmap;

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
