/*
 * Orders fare options by the amount of their fee, lowest first.
 */
package sorting;

import fares.FareOption;

import java.util.Comparator;

/** Kind 13: fare options by fee, cheapest first. */
public final class ComparatorSet implements Comparator {
    public final int kind;

    public ComparatorSet(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // For fees 5.0 and 7.5 Double.compare returns a negative value, so 5.0 sorts first; a
        // non-FareOption argument throws ClassCastException.
        return Double.compare(((FareOption) a).fee.amount, ((FareOption) b).fee.amount);
    }
}
