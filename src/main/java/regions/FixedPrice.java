package regions;

/** A route's fixed price; a disabled one is not offered. */
public class FixedPrice {
    public double amount;
    public boolean disabled;
}
