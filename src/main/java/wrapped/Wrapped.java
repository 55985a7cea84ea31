package wrapped;

import route.PointPair;

/**
 * A route update: its start and end points, and the value it carries, held one or more levels deep
 * (inner wraps the next level; the innermost level holds value).
 */
public class Wrapped extends PointPair {
    public final Wrapped inner;
    public final Object value;

    public Wrapped(Object start, Object end, Wrapped inner, Object value) {
        super(start, end);
        this.inner = inner;
        this.value = value;
    }
}
