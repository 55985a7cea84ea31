package info;

/** Information on an order; value is what it holds. */
public class OrderInfo {
    public Object value;
}
