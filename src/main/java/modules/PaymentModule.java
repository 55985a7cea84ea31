package modules;

/**
 * Module of the payment session graph.
 */
public final class PaymentModule {
    /** The taxi backend the session's client talks to; the start sets it. */
    public backend.TaxiBackend backend;
}
