package app.coordinates;

/** Coordinates looked up for a point: the result, null when none was found. */
public class Coordinates {
    public Object result;
}
