/*
 * Holds no data: the class body is empty and the class is final.
 */
package paymentmessages;

public final class CaptureResponse {
}
