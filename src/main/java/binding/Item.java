package binding;

/** A list item a Binder binds. */
public interface Item {
}
