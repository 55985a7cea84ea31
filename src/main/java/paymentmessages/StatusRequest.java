/*
 * An empty final class, with no fields, methods or subclasses.
 */
package paymentmessages;

public final class StatusRequest {
}
