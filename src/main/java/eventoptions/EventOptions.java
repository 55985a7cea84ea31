package eventoptions;

import analytics.SendMode;

/** How an event is sent, and how many times it counts. */
public final class EventOptions {
    public final SendMode mode;
    public final int count;

    public EventOptions(SendMode mode, int count) {
        this.mode = mode;
        this.count = count;
    }

    @Override
    public String toString() {
        return mode + " x" + count;
    }
}
