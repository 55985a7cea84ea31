package paymentmessages;

import types.TypeSets;

/**
 * The type sets of the payment messages.
 */
public final class PaymentTypeSets extends TypeSets {
    public final int kind;

    public PaymentTypeSets(int kind) {
        this.kind = kind;
    }
}
