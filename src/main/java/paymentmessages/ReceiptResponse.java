/*
 * A final class whose body is empty, so it keeps no state.
 */
package paymentmessages;

public final class ReceiptResponse {
}
