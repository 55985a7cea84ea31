/*
 * Declares nothing beyond the type itself; no field, method or constructor.
 */
package paymentmessages;

public final class ChargeResponse {
}
