package app.route;

/**
 * Overlay told when it is attached to a parent and detached from it.
 */
public abstract class BaseOverlay<T> {

    // Nothing is held here to clear: subclasses drop their own state.
    public void reset() {
    }

    public abstract void onAttached(T parent);

    public abstract void onDetached(T parent);
}
