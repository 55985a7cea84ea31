package trip;

import domain.TripStatus;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import mvp.StatefulPresenter;

import stops.StopsPanel;

/** The trip's presenter: its status and the panel of its stops. */
public class TripPresenter extends StatefulPresenter {
    public final BehaviorSubject<TripStatus> tripStatus = BehaviorSubject.create();
    public final StopsPanel stopsPanel = new StopsPanel();
}
