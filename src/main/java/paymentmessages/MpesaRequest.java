/*
 * Final and memberless, so an instance of it holds no data.
 */
package paymentmessages;

public final class MpesaRequest {
}
