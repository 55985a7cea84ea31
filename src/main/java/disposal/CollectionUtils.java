package disposal;

import io.reactivex.rxjava3.disposables.Disposable;

/** Disposal helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Disposes a subscription if there is one. */
    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
