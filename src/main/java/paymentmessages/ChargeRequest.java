/*
 * A final class without members, so an instance records nothing at all.
 */
package paymentmessages;

public final class ChargeRequest {
}
