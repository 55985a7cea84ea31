package binding;

/** Binds a list model into its view holder. */
public interface ViewBinder {
    void bindView(Object model, ViewHolder holder);
}
