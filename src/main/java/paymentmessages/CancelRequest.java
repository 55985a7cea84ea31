/*
 * A final type with nothing declared inside it, holding no state.
 */
package paymentmessages;

public final class CancelRequest {
}
