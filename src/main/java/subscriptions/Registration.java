package subscriptions;

import io.reactivex.rxjava3.observers.DisposableObserver;

/** One listener of a registry, under its key; ActionRunner kind 7 removes it. */
public final class Registration {
    public final Registry registry;
    public final Object key;
    public final DisposableObserver<Object> listener;

    public Registration(Registry registry, Object key, DisposableObserver<Object> listener) {
        this.registry = registry;
        this.key = key;
        this.listener = listener;
    }
}
