package bus;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The events a view sends its presenter, on one stream. */
public final class EventBus implements core.EventSource {
    public final PublishSubject<Object> stream = PublishSubject.create();
}
