/*
 * A final type with nothing inside it; it stores no state at all.
 */
package paymentmessages;

public final class MessageEnvelope {
}
