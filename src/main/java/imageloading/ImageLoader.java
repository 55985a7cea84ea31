package imageloading;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** Loads the images of route points; emits them as a map from point to image. */
public interface ImageLoader {
    Observable load(List points);
}
