/*
 * An empty, non-extendable class whose objects carry no fields of their own.
 */
package paymentmessages;

public final class MessageHeader {
}
