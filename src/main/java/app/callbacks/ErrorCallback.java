package app.callbacks;

/**
 * Takes an error (a Throwable) and handles it, returning what the caller passes on.
 */
public interface ErrorCallback {
    Object apply(Object error);
}
