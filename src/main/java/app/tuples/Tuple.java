package app.tuples;

/** A value that holds others. */
public interface Tuple {
}
