/*
 * Routes values from point-related streams to a PointPresenter, chosen by mode. Modes 0 and 1 pass
 * a StopAddress to updatePoint. Mode 2 turns a Boolean into a WORKING or IDLE point state. Mode 3
 * forwards a LocationRequest as a request for location services. Any other mode ignores the value
 * and pushes TRUE into the presenter's busy subject.
 */
package app.wallet;

import io.reactivex.rxjava3.functions.Consumer;

import model.StopAddress;

import viewstate.PointCommand;
import viewstate.PointStatus;

public final class PointStateConsumer implements Consumer {
    public final int mode;
    public final PointPresenter presenter;

    public PointStateConsumer(PointPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                PointPresenter pointPresenter = this.presenter;
                StopAddress point = (StopAddress) value;
                pointPresenter.updatePoint(point);
                return;
            case 1:
                PointPresenter destinationPresenter = this.presenter;
                StopAddress destination = (StopAddress) value;
                destinationPresenter.updatePoint(destination);
                return;
            case 2:
                PointPresenter statePresenter = this.presenter;
                Boolean open = (Boolean) value;
                PointCommand command = PointCommand.SET_POINT_STATE;
                // Example: true emits WORKING and false emits IDLE. A null Boolean throws on
                // unboxing before anything is emitted.
                PointStatus state = open ? PointStatus.WORKING : PointStatus.IDLE;
                statePresenter.emit(command, state);
                return;
            case 3:
                PointPresenter locationPresenter = this.presenter;
                location.LocationRequest settings = (location.LocationRequest) value;
                locationPresenter.emit(PointCommand.REQUEST_LOCATION_SERVICES, settings);
                return;
            default:
                // Runs on subscription: marks the point as busy
                PointPresenter busyPresenter = this.presenter;
                busyPresenter.busy.onNext(Boolean.TRUE);
        }
    }
}
