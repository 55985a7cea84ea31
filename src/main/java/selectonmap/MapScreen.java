package selectonmap;

/** The select-on-map screen; PassengerSelectOnMapActivity is it. */
public interface MapScreen {
}
