/*
 * A final class with no members, so its objects hold no values.
 */
package paymentmessages;

public final class QuoteRequest {
}
