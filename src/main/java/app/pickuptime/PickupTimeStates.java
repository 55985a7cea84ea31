/*
 * Turns the current state set of a StateSource into a Completable that completes, fails with a
 * coded error, or waits and checks again. Each method reads the first set from source.states().
 * While a request is still running, it filters that same stream with a MultiFunction predicate and
 * takes the first match. It then passes the match to a StateMapper, which calls the same method
 * again on the source, so the check repeats until a final state is reached.
 */
package app.pickuptime;

import common.CollectionUtils;

import app.wallet.MultiFunction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;
import java.util.Set;

import logging.Logger;

import requests.RequestFactory;

import state.StateSource;

public abstract class PickupTimeStates {

    public static final int kind = 0;

    static {
        Logger.create(PickupTimeStates.class);
    }

    public static Completable pickupTimeCompletable(StateSource source) {
        Set states = (Set) CollectionUtils.first(source.states());
        // Completes at once only when both the timestamp selection and the check of the selected
        // time are OK.
        if (states.contains("STATE_SELECT_PICKUP_TIMESTAMP_OK") && states.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")) {
            return CompletableEmpty.INSTANCE;
        } else if (states.contains("STATE_TIMESTAMPS_REQUESTING")) {
            // Waits for the filtered state set, then runs this check again through StateMapper
            // kind 1.
            Single single = new ObservableFilter<>(source.states(), new MultiFunction(12)).firstOrError();
            // Waits for a filtered state set, then re-runs this check through StateMapper kind 1.
            return new SingleFlatMapCompletable<>(single, new StateMapper(source, 1));
        } else if (states.contains("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED")) {
            if (states.contains("STATE_TIMESTAMPS_OK")) {
                // The error code depends on how many pickup times the request offers: 0 gives code
                // 2, 1 gives 6, 2 gives 3, and three or more give 4.
                List timestamps = (List) RequestFactory.pickupTimes(source.request).get();
                switch (timestamps.size()) {
                    case 0:
                        return new CompletableError(new PickupTimeError(2));
                    case 1:
                        return new CompletableError(new PickupTimeError(6));
                    case 2:
                        return new CompletableError(new PickupTimeError(3));
                    default:
                        return new CompletableError(new PickupTimeError(4));
                }
            } else if (states.contains("STATE_TIMESTAMPS_FAILED")) {
                return new CompletableError(new PickupTimeError(1));
            }
        }
        // Reached when no earlier branch returned, for example when the selection is not made and
        // the timestamps are neither OK nor FAILED. It completes only if the selected time was
        // checked OK; otherwise it fails with code 5.
        return states.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")
                ? CompletableEmpty.INSTANCE
                : new CompletableError(new PickupTimeError(5));
    }

    public static Completable etaCompletable(StateSource source) {
        Set states = (Set) CollectionUtils.first(source.states());
        // Failure states are tested before WORKING, so a set that holds both a failure and WORKING
        // fails at once.
        if (states.contains("STATE_ETA_WITH_DRIVERS_FAILED")) {
            return new CompletableError(new EtaError(1));
        } else if (states.contains("STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER")) {
            return new CompletableError(new EtaError(2));
        } else if (states.contains("STATE_ETA_WITH_DRIVERS_WORKING")) {
            Single single = new ObservableFilter<>(source.states(), new MultiFunction(11)).firstOrError();
            // Waits for the filtered state set, then runs this check again through StateMapper
            // kind 0.
            return new SingleFlatMapCompletable<>(single, new StateMapper(source, 0));
        } else {
            return CompletableEmpty.INSTANCE;
        }
    }
}
