/*
 * Holds the image view of a single-image list row, set once at construction for binding.
 */
package holder;

import android.widget.ImageView;

import binding.ViewStateTarget;

/** A row showing one image. */
public class ImageViewHolder implements ViewStateTarget {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
