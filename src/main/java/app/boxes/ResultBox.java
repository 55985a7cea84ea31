package app.boxes;

import app.tuples.Tuple;

/** Holds one result value. */
public class ResultBox implements Tuple {
    public Object value;
}
