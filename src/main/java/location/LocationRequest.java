package location;

/** A request that the user turn on the location services. */
public final class LocationRequest {
}
