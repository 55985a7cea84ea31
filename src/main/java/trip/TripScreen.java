package trip;

import io.reactivex.rxjava3.subjects.PublishSubject;

import model.TripProfile;

/** The trip screen: its profile and route; refreshes gives each refresh asked for (animated or not). */
public class TripScreen {
    public final PublishSubject<Boolean> refreshes = PublishSubject.create();
    public TripProfile profile;
    public routes.RouteView route;

    public void refresh(boolean animated) {
        refreshes.onNext(animated);
    }
}
