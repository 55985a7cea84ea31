package trip;

/** How a route's price is given: from a starting price, fixed, estimated or fixed from an estimate. */
public enum PriceType {
    STARTING,
    FIXED,
    ESTIMATED,
    FIXED_ESTIMATED
}
