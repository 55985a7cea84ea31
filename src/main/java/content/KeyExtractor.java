package content;

import java.util.function.Function;

/** The sort keys of a review (a map of its fields): kind 0 rating, 1 time, 2 author. */
public final class KeyExtractor implements Function {
    public final feedback.ReviewManager manager;
    public final int kind;

    public KeyExtractor(feedback.ReviewManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        java.util.Map review = (java.util.Map) o;
        switch (kind) {
            case 0:
                return (Comparable) review.get("rating");
            case 1:
                return (Comparable) review.get("time");
            default:
                return (Comparable) review.get("author");
        }
    }
}
