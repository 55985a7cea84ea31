/*
 * A memberless final class; every instance is the same and holds nothing.
 */
package paymentmessages;

public final class RefundResponse {
}
