/*
 * Has no fields or methods; any instance of it holds no state.
 */
package paymentmessages;

public final class MtnResponse {
}
