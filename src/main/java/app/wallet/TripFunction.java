package app.wallet;

import app.tuples.Pair;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Steps of the trip wallet's streams: 10 takes the payment out of a (trip, payment) update, 11
 * turns an Optional into a Maybe (empty when absent).
 */
public final class TripFunction implements Function {
    public final int kind;

    public TripFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 10:
                return ((Pair) value).second;
            default:
                return Maybe.fromOptional((Optional) value);
        }
    }
}
