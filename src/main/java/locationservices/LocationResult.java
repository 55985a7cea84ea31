package locationservices;

/** The outcome of a location-services request, handed to the presenter in an Action. */
public class LocationResult {
}
