package availability;

/** Whether ordering is possible at a pickup, as StateMapper works it out from a TimeInfo. */
public enum Availability {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY
}
