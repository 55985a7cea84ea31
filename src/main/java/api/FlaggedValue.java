package api;

/** A value with a flag telling whether it applies. */
public class FlaggedValue {
    public Boolean flag;
    public Object value;
}
