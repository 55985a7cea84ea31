package binding;

/** A list item whose title a TitleBinder shows. */
public interface BindableItem {
}
