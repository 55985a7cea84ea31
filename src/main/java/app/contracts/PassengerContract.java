package app.contracts;

/**
 * The passenger app's component as its contract names it.
 */
public interface PassengerContract {
}
