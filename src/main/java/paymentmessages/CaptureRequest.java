/*
 * An empty final class whose instances carry no values of their own.
 */
package paymentmessages;

public final class CaptureRequest {
}
