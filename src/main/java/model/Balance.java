/*
 * Wraps the wallet balance; the Double amount is not checked for null.
 */
package model;

/** The wallet's balance. */
public final class Balance {
    public final Double amount;

    public Balance(Double amount) {
        this.amount = amount;
    }
}
