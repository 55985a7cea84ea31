package wrappers;

/** Wraps one value; NONE wraps nothing. */
public final class Wrapper {
    public static final Wrapper NONE = new Wrapper(null);

    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
