package app.wallet;

import domain.TripStatus;

import io.reactivex.rxjava3.functions.Function;

import status.StatusSets;

/** Kind 11: a trip status to whether the trip is still running (in StatusSets.blockedStatuses). */
public final class StateMapper implements Function {
    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object status) {
        return StatusSets.blockedStatuses.contains((TripStatus) status);
    }
}
