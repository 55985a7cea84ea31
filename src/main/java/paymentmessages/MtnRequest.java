/*
 * An empty final class, so nothing can extend it or be stored.
 */
package paymentmessages;

public final class MtnRequest {
}
