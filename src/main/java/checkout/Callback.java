package checkout;

/** An opener that waits for a screen's result. */
public interface Callback {
}
