package repositories;

import factories.UseCaseFactory;

import stores.DataStore;

/**
 * The payment repository over the payment data store and the use case factory.
 */
public class PaymentRepository {
    public final DataStore store;
    public final UseCaseFactory useCaseFactory;
    // the user's payment accounts as they change: an Optional of an app.records.AccountStore, empty until loaded
    public final io.reactivex.rxjava3.subjects.BehaviorSubject data = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Optional.empty());

    public io.reactivex.rxjava3.core.Observable observe() {
        return data;
    }

    public PaymentRepository(DataStore store, UseCaseFactory useCaseFactory) {
        this.store = store;
        this.useCaseFactory = useCaseFactory;
    }
}
