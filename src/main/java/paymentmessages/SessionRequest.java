/*
 * Declares no fields or methods, so an instance carries no values.
 */
package paymentmessages;

public final class SessionRequest {
}
