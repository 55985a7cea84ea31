package adapter;

/**
 * Binds a row's item to its view.
 */
public interface Binder {
    void bind(Object obj, ItemView item);
}
