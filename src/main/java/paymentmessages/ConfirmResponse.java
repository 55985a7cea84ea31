/*
 * A final class with an empty body, so its instances hold nothing.
 */
package paymentmessages;

public final class ConfirmResponse {
}
