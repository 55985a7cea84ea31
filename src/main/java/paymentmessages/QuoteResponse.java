/*
 * No fields or methods are declared; being final, it has no subclasses.
 */
package paymentmessages;

public final class QuoteResponse {
}
