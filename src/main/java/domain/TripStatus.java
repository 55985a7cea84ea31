package domain;

/** The state a trip is in. */
public enum TripStatus {
    TRANSFERRING,
    FINISHED
}
