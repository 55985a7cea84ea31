package subscriptions;

import dispatch.EventDispatcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The listeners registered on a dispatcher, by key. */
public final class Registry {
    public final EventDispatcher dispatcher;
    public final Map<Object, Registration> entries = new ConcurrentHashMap<>();

    public Registry(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
