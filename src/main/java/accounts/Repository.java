package accounts;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Loads what its delegate gives (a ConfigSource's accounts, a profile presenter's data); refresh
 * tells whoever follows refreshes to load again.
 */
public class Repository {
    public final Object delegate;
    public final PublishSubject<Object> refreshes = PublishSubject.create();

    public Repository(Object delegate) {
        this.delegate = delegate;
    }

    public void refresh() {
        refreshes.onNext(delegate);
    }
}
