package geo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Where the device is and the region it is in, as location updates find it. */
public final class LocationService {
    public final BehaviorSubject<state.RegionState> state = BehaviorSubject.create();

    public Observable observeState() {
        return state;
    }
}
