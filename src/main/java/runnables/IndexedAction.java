package runnables;

import io.reactivex.rxjava3.functions.Action;

import persistence.PaymentStore;

import storage.Storage;

import values.ExpiryDate;

/** Kind 13: saves a card (the pair's second value) in the payment store under its payer profile (the first). */
public final class IndexedAction implements Action {
    public final int kind;
    public final Storage storage;
    public final ExpiryDate pair;

    public IndexedAction(int kind, Storage storage, ExpiryDate pair) {
        this.kind = kind;
        this.storage = storage;
        this.pair = pair;
    }

    @Override
    public void run() {
        ((PaymentStore) storage).cards.put(pair.first, pair.second);
    }
}
