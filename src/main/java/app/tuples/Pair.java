/*
 * Passes both values straight to common.ValuePair's constructor, adding nothing of its own.
 */
package app.tuples;

/** Two values. */
public final class Pair extends common.ValuePair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
