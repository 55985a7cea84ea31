package booking;

import io.reactivex.rxjava3.core.Observable;

/** A source of one order-form value and of the state-name sets it gives. */
public interface StateSource {
    Observable observeStates();

    Observable observeValue();
}
