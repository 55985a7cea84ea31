/*
 * A memberless final type whose objects record nothing beyond their identity.
 */
package paymentmessages;

public final class MtnResult {
}
