/*
 * A final class with no fields or methods, so it holds no state.
 */
package paymentmessages;

public final class AuthorizeRequest {
}
