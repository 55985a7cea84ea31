/*
 * Declares no fields or methods; being final, it cannot be extended.
 */
package paymentmessages;

public final class CancelResponse {
}
