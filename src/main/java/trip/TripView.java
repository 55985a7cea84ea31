package trip;

import io.reactivex.rxjava3.subjects.PublishSubject;

import tripmodel.TripDetails;
import tripmodel.TripSosInfo;

/**
 * The trip wallet's view: what it shows (details, SOS code) and what it reports: payment updates
 * as (trip, payment) pairs, trips whose payment state changed, and changes of its own state.
 */
public class TripView {
    public final PublishSubject updates = PublishSubject.create();
    public final PublishSubject paymentEvents = PublishSubject.create();
    public final PublishSubject stateChanges = PublishSubject.create();
    public TripDetails tripDetails = new TripDetails();
    public TripSosInfo sosInfo = new TripSosInfo();
}
