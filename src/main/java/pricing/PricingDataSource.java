package pricing;

/** The pricing data a pricing repository reads; streams tell its changes. */
public final class PricingDataSource {
    public final streams.PricingStreams streams = new streams.PricingStreams();
}
