package binding;

/** A list row a ViewStateBinder shows an item in. */
public interface ViewStateTarget {
}
