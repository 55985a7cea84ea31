package tracking;

import booking.StateSource;

/** Told before and after each update of a state source. */
public interface ChangeTracker {
    void beginChange(StateSource source);

    void endChange(StateSource source);
}
