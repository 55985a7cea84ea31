package common;

import io.reactivex.rxjava3.core.Observable;

/** Stream helpers. */
public abstract class CollectionUtils {
    /** The first item the stream gives, waiting for it; a state stream gives its current value. */
    public static Object first(Observable observable) {
        return observable.blockingFirst();
    }
}
