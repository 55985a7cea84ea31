package label;

/** A label's state; key tells which label it is. */
public class LabelState {
    public final Object key;

    public LabelState(Object key) {
        this.key = key;
    }
}
