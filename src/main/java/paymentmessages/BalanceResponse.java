/*
 * Has no members, so every instance is alike and holds nothing.
 */
package paymentmessages;

public final class BalanceResponse {
}
