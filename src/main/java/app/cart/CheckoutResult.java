package app.cart;

import app.pricing.Price;

import io.reactivex.rxjava3.core.Observable;

/** A checkout: its current price (null when none) and the Optional selected-offer codes it changes to. */
public class CheckoutResult {
    public final Observable updates;
    public final Price price;

    public CheckoutResult(Observable updates, Price price) {
        this.updates = updates;
        this.price = price;
    }
}
