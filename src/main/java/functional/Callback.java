package functional;

/**
 * Listener a progress view can be given.
 */
public interface Callback {
}
