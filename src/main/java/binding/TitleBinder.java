package binding;

/** Shows an item's title in its row. */
public interface TitleBinder {
    void bindTitle(BindableItem item, BindableView view);
}
