package app.pricing;

/** A checkout's price, for its offer. */
public class Price {
    public final Offer offer;

    public Price(Offer offer) {
        this.offer = offer;
    }
}
