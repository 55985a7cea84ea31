package app.passenger;

import app.components.Component;
import app.contracts.PassengerContract;

/**
 * Adds no members; it exposes Component under PassengerContract.
 */
public final class PassengerBase extends Component implements PassengerContract {
}
