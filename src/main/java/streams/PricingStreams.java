package streams;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The changes of the pricing data: each event carries the prices held after the change. */
public final class PricingStreams {
    public final PublishSubject addedEvents = PublishSubject.create();
    public final PublishSubject changedEvents = PublishSubject.create();
    public final PublishSubject removedEvents = PublishSubject.create();
    public final PublishSubject clearedEvents = PublishSubject.create();
}
