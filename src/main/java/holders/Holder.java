package holders;

/** Holds one value. */
public class Holder {
    public Object value;
}
