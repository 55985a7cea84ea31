package selection;

import cards.PaymentOption;

import payment.PaymentMethod;

/** A payment method offered on the payment screen, with its card option when it has one. */
public class PaymentSelection {
    public PaymentMethod method;
    public PaymentOption option;
    public boolean selected;
    public boolean preferred;
    public boolean saved;
}
