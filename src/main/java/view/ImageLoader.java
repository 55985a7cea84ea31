package view;

import android.widget.ImageView;

import image.Image;

/** Puts images into one image view. */
public class ImageLoader {
    public final ImageView view;

    public ImageLoader(ImageView view) {
        this.view = view;
    }

    public void load(Image image) {
        view.setImageBitmap(image.bitmap);
    }
}
