package modules;

/**
 * Module of the payment session graph.
 */
public final class PaymentModule {
}
