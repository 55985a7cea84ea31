package dispatch;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each dispatched event to its listeners, in the order they were added. */
public class EventDispatcher {
    public final List<DisposableObserver<Object>> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(Object event) {
        for (DisposableObserver<Object> listener : listeners) {
            listener.onNext(event);
        }
    }

    public void unregister(DisposableObserver<Object> listener) {
        listeners.remove(listener);
    }
}
