package tripflow;

/** The step of the trip flow a screen shows. */
public enum TripStep {
    PICKUP_LOCATION
}
