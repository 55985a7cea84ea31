/*
 * Declares a final type without members; its instances carry no data at all.
 */
package paymentmessages;

public final class AuthorizeResponse {
}
