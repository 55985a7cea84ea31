package base;

/**
 * A scope screens and activities are hosted in.
 */
public interface Scope {
}
