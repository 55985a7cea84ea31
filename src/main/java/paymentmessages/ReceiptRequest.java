/*
 * An empty final type; instances of it store nothing of their own.
 */
package paymentmessages;

public final class ReceiptRequest {
}
