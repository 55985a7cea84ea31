package handlers;

import storage.Storage;

/** Saves what a payment gave into store (a persistence.PaymentStore). */
public final class PaymentSaver {
    public final Storage store;

    public PaymentSaver(Storage store) {
        this.store = store;
    }
}
