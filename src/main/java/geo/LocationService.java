package geo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Where the device is and the region it is in, as location updates find it; neither is known until
 * the first update.
 */
public final class LocationService {
    public final BehaviorSubject<state.RegionState> state = BehaviorSubject.createDefault(new state.RegionState());

    public Observable observeState() {
        return state;
    }
}
