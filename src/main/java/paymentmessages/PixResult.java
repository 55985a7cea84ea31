/*
 * Declares an empty final class; an instance carries no data at all.
 */
package paymentmessages;

public final class PixResult {
}
