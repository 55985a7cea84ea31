/*
 * No fields or methods are declared here, and it cannot be subclassed.
 */
package paymentmessages;

public final class ConfirmRequest {
}
