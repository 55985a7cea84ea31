package route;

/** A route's start and end points; either may be missing. */
public class PointPair {
    public final Object start;
    public final Object end;

    public PointPair(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
