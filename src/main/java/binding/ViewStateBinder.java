package binding;

/** Shows an item in its row. */
public interface ViewStateBinder {
    void bindViewState(Object item, ViewStateTarget target);
}
