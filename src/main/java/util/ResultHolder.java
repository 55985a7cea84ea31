package util;

/** A result and the key it was stored under. */
public class ResultHolder {
    public Object key;
    public Object value;
}
