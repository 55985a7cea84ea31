package app.wallet;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import model.StopAddress;

/** A point screen's presenter: shows its point, and busy tells while the point is worked on. */
public class PointPresenter extends base.ScreenPresenter {
    public final BehaviorSubject<Boolean> busy = BehaviorSubject.createDefault(Boolean.FALSE);
    public StopAddress point;

    public PointPresenter(di.ServiceLocator locator) {
        super(locator);
    }

    public void updatePoint(StopAddress address) {
        this.point = address;
        emit(viewstate.PointCommand.SET_POINT, address);
    }
}
