package binding;

/** A list row a TitleBinder writes a title into. */
public interface BindableView {
}
