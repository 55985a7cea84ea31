package ride;

import io.reactivex.rxjava3.core.Observable;

/**
 * A ride as it goes: the order forms the driver's side sends (driver.events), the route updates
 * (wrapped.Wrapped) and the positions' timestamps (position.values, Long).
 */
public final class RideState {
    public final Driver driver;
    public final Observable updates;
    public final Position position;

    public RideState(Driver driver, Observable updates, Position position) {
        this.driver = driver;
        this.updates = updates;
        this.position = position;
    }

    /** The driver's side of the ride. */
    public static final class Driver {
        public final Observable events;

        public Driver(Observable events) {
            this.events = events;
        }
    }

    /** The ride's position fixes. */
    public static final class Position {
        public final Observable values;

        public Position(Observable values) {
            this.values = values;
        }
    }
}
