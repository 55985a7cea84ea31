package app.tripscreen;

/** The trip screen; PassengerTripActivity is it. */
public interface TripScreen {
}
