package domain;

/** An event kept until it can be dispatched for its account. */
public class PendingEvent extends mvp.Event {
    public PendingEvent(Object type, Object payload) {
        super(type, payload);
    }
}
