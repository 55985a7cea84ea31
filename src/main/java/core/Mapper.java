package core;

/**
 * The mapper the service component hands to its repository, reporting through the event tracker.
 */
public final class Mapper implements mapping.Mapper {
    public final EventTracker eventTracker;

    public Mapper(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }
}
