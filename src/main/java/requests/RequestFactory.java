package requests;

import booking.StateSource;

import java.util.Optional;

/** Reads the answers of the order form's requests. */
public abstract class RequestFactory {
    /** The pickup times the timestamps request offered: its current value, an Optional list. */
    public static Optional pickupTimes(StateSource request) {
        return (Optional) request.observeValue().blockingFirst();
    }
}
