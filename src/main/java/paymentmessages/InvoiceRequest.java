/*
 * An empty final class; every instance is alike and has no state.
 */
package paymentmessages;

public final class InvoiceRequest {
}
