package screens;

import app.factory.ScreenFactory;
import app.wallet.CardResult;

import java.util.function.Supplier;

import nav.Transition;

import pairs.ListPair;

/** Kind 2: the card list screen over a trip's account lists, sliding in from the bottom. */
public final class ListScreenSupplier implements Supplier {
    public final ScreenFactory factory;
    public final ListPair lists;
    public final int kind;

    public ListScreenSupplier(ScreenFactory factory, ListPair lists, int kind) {
        this.factory = factory;
        this.lists = lists;
        this.kind = kind;
    }

    @Override
    public Object get() {
        CardResult screen = new CardResult(lists.first, null, lists);
        screen.transition = Transition.TO_BOTTOM;
        return screen;
    }
}
