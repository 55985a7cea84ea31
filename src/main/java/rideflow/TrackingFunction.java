package rideflow;

import app.tuples.Pair;

import combined.RouteSelection;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import orders.OrderForm;

import tracking.TrackingViewModel;

/**
 * The tracking stream's steps, kind picks one: 14 lets only submitted order forms through, 6 turns each
 * route selection into the stream that replaces the previous one, 3 joins the route selection with the
 * latest position-backed update.
 */
public final class TrackingFunction implements Predicate, Function, BiFunction {
    public final TrackingViewModel viewModel;
    public final int kind;

    public TrackingFunction(TrackingViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return ((OrderForm) item).submitted;
    }

    @Override
    public Object apply(Object item) {
        return Observable.just((RouteSelection) item);
    }

    @Override
    public Object apply(Object selection, Object update) {
        return new Pair((RouteSelection) selection, update);
    }
}
