package tracking;

import io.reactivex.rxjava3.core.Scheduler;

/** Tracks a ride for the trip screen; its updates are delivered on scheduler. */
public final class TrackingViewModel {
    public final Scheduler scheduler;

    public TrackingViewModel(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
