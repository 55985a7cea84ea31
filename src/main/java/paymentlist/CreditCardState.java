/*
 * An immutable row value: the constructor stores the card option, its payment method and three
 * flags (preferred, selected, saved), and none of them can change afterwards.
 */
package paymentlist;

import cards.PaymentOption;

import payment.PaymentMethod;

/** A payment list row for a saved card. */
public class CreditCardState {
    public final PaymentOption option;
    public final PaymentMethod method;
    public final boolean preferred;
    public final boolean selected;
    public final boolean saved;

    public CreditCardState(PaymentOption option, PaymentMethod method, boolean preferred, boolean selected, boolean saved) {
        this.option = option;
        this.method = method;
        this.preferred = preferred;
        this.selected = selected;
        this.saved = saved;
    }
}
