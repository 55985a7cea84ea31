package repositories;

import factories.UseCaseFactory;

import stores.DataStore;

/**
 * The payment repository over the payment data store and the use case factory.
 */
public class PaymentRepository {
    public final DataStore store;
    public final UseCaseFactory useCaseFactory;

    public PaymentRepository(DataStore store, UseCaseFactory useCaseFactory) {
        this.store = store;
        this.useCaseFactory = useCaseFactory;
    }
}
