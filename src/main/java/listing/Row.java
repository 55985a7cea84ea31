package listing;

/** One row of a list, holding its value. */
public class Row {
    public Object value;
}
