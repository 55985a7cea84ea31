/*
 * Holds no data: the class is final and declares no members.
 */
package paymentmessages;

public final class RefundRequest {
}
