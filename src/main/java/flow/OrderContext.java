package flow;

import inject.ValueProvider;

/** Where an order is being made: draftProvider gives the current orders.OrderDraft. */
public final class OrderContext {
    public final ValueProvider draftProvider;

    public OrderContext(ValueProvider draftProvider) {
        this.draftProvider = draftProvider;
    }
}
