package app.common;

/**
 * The single value returned by calls that finish with nothing to give back.
 */
public enum Done {
    INSTANCE
}
