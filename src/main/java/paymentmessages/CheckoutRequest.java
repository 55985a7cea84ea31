/*
 * An empty, final type; constructing it gives an object with no state.
 */
package paymentmessages;

public final class CheckoutRequest {
}
