package mapping;

import app.results.ScreenResult;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Kind 17: a closed card screen to the card chosen there, if any. */
public final class OptionalMapper implements Function {
    public final int kind;

    public OptionalMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        return Optional.ofNullable(((ScreenResult) screen).paymentOption);
    }
}
