package model;

/** The profile a trip is ordered under. */
public final class TripProfile {
    public final String name;

    public TripProfile(String name) {
        this.name = name;
    }
}
