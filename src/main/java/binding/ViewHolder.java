package binding;

/** A list row's views. */
public interface ViewHolder {
}
