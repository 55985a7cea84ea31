package viewevents;

/** An event of the trip wallet's view: its type and the value it carries (the CVV for SUBMIT_CVV). */
public final class TripEvent extends mvp.Event {
    public TripEvent(TripEventType type, Object payload) {
        super(type, payload);
    }
}
