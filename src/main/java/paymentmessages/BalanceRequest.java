/*
 * An empty final class: no fields, no methods, and no subclasses.
 */
package paymentmessages;

public final class BalanceRequest {
}
