/*
 * An RxJava Action that, when run, writes a single account id into the payment store, choosing the
 * sender or the receiver slot by kind.
 */
package actions;

import io.reactivex.rxjava3.functions.Action;

import model.AccountId;

import persistence.PaymentStore;

import storage.Storage;

/** Saves a payment's account in the payment store: kind 1 as its sender, kind 0 as its receiver. */
public final class SaveAccountAction implements Action {
    public final Storage storage;
    public final AccountId accountId;
    public final int kind;

    public SaveAccountAction(Storage storage, AccountId accountId, int kind) {
        this.storage = storage;
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless the given storage is a PaymentStore.
        PaymentStore store = (PaymentStore) storage;
        switch (kind) {
            case 1:
                store.sender = accountId;
                break;
            // Any kind other than 1, not only 0, writes the receiver.
            default:
                store.receiver = accountId;
                break;
        }
    }
}
