package binding;

/** Binds a list item's text into its view. */
public interface Binder {
    void bindText(Item item, adapter.ItemView view);
}
