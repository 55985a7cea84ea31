/*
 * Carries no data: the type is final and declares no members.
 */
package paymentmessages;

public final class ErrorMessage {
}
