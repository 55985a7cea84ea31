/*
 * Pairs two optional values that may each be empty.
 */
package layout;

import java.util.Optional;

/** Two values that may each be missing. */
public final class OptionalPair {
    public final Optional first;
    public final Optional second;

    public OptionalPair(Optional first, Optional second) {
        this.first = first;
        this.second = second;
    }

    /**
     * True only when both hold a value; a null field throws NullPointerException.
     */
    public boolean hasBoth() {
        return first.isPresent() && second.isPresent();
    }
}
