/*
 * Declares no fields or methods, and being final, cannot be subclassed.
 */
package paymentmessages;

public final class VerifyResponse {
}
