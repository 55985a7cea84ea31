package state;

import io.reactivex.rxjava3.core.Observable;

/**
 * The order form taken whole: the sets of state names it passes through, its pickup-timestamps
 * request (a booking.StateSource whose value is the Optional list of offered pickup times), and
 * whether third-party pickup is enabled for it.
 */
public class StateSource {
    public final Observable stateSets;
    public final booking.StateSource request;
    public final boolean thirdPartyEnabled;

    public StateSource(Observable stateSets, booking.StateSource request, boolean thirdPartyEnabled) {
        this.stateSets = stateSets;
        this.request = request;
        this.thirdPartyEnabled = thirdPartyEnabled;
    }

    /** The current set of state names first, then each later set. */
    public Observable states() {
        return stateSets;
    }
}
