/*
 * A final class with an empty body: no fields and no methods.
 */
package paymentmessages;

public final class MpesaResponse {
}
