package di;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * What the screens are built with: the root screen, the dependency the about screen reads its
 * user cache from, and the amount the amount screen submits.
 */
public class ServiceLocator {
    public Object root;
    public final cache.CacheHolder dependency = new cache.CacheHolder(new storage.ItemCache());
    public final BehaviorSubject<Double> amount = BehaviorSubject.create();

    /** Completes once the amount is stored; the amount screen's stream then gives it. */
    public Completable submitAmount(double value) {
        return Completable.fromAction(() -> amount.onNext(value));
    }
}
