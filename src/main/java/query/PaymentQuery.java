package query;

import app.factory.ScreenFactory;
import app.wallet.CardResult;

import java.util.List;
import java.util.function.Supplier;

import nav.Transition;

import pairs.ListPair;

/** Opens the card list to choose another card for the trip's accounts, with the current card marked. */
public class PaymentQuery implements Supplier {
    public final ScreenFactory factory;
    public final List accountIds;
    public final String selectedId;
    public final ListPair lists;

    public PaymentQuery(ScreenFactory factory, List accountIds, String selectedId, ListPair lists) {
        this.factory = factory;
        this.accountIds = accountIds;
        this.selectedId = selectedId;
        this.lists = lists;
    }

    @Override
    public Object get() {
        CardResult screen = new CardResult(accountIds, selectedId, lists);
        screen.transition = Transition.TO_BOTTOM;
        return screen;
    }
}
