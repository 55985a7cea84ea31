/*
 * A final type with nothing declared inside; its objects keep no state.
 */
package paymentmessages;

public final class SessionResponse {
}
