package sorting;

import app.tuples.Pair;

import java.util.function.Function;

/**
 * Compares the two values of a pair: kind 0 in natural order, kind 2 in reverse order. The result is the
 * sign of the comparison (-1, 0 or 1); a missing value sorts first.
 */
public final class Comparison implements Function {
    public final int kind;

    public Comparison(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        Pair pair = (Pair) item;
        Comparable first = (Comparable) pair.first;
        Comparable second = (Comparable) pair.second;
        int sign;
        if (first == null || second == null) {
            sign = first == second ? 0 : (first == null ? -1 : 1);
        } else {
            sign = Integer.signum(first.compareTo(second));
        }
        switch (kind) {
            case 0:
                return sign;
            default:
                return -sign;
        }
    }
}
