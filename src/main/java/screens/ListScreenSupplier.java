package screens;

import app.factory.ScreenFactory;

import pairs.ListPair;

import query.PaymentQuery;

/** Kind 2: the card list screen over a trip's account lists, with no card marked. */
public final class ListScreenSupplier extends PaymentQuery {
    public ListScreenSupplier(ScreenFactory factory, ListPair lists, int kind) {
        super(factory, lists.first, null, lists);
    }
}
