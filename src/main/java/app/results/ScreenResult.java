package app.results;

import cards.PaymentOption;

/** A screen that ends with a card: the card chosen or added, and whether it was added there. */
public abstract class ScreenResult extends nav.Screen {
    public PaymentOption paymentOption;
    public boolean cardAdded;
}
