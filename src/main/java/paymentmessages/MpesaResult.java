/*
 * Declares nothing inside the type; its instances therefore carry no values.
 */
package paymentmessages;

public final class MpesaResult {
}
