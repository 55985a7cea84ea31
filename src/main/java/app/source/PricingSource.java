package app.source;

/** The pricing's source. */
public class PricingSource {
}
