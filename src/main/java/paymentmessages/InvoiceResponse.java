/*
 * Declares no fields or methods, so an instance holds no values.
 */
package paymentmessages;

public final class InvoiceResponse {
}
