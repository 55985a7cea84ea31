package adapter;

/**
 * The view a Binder binds a row to.
 */
public interface ItemView {
}
