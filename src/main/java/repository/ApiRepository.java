package repository;

import io.reactivex.rxjava3.core.Maybe;

import java.util.concurrent.Callable;

import backend.TaxiBackend;

import logging.Logger;

/**
 * The app's client of the taxi backend. A call runs when subscribed; its answer is the Maybe's
 * value (none for no answer), and its error is logged by the call's ErrorHandler and passed on.
 */
public final class ApiRepository {
    public final TaxiBackend backend;
    public final Logger logger = Logger.forClass(ApiRepository.class);
    public final ApiRepository executor = this;

    public ApiRepository(TaxiBackend backend) {
        this.backend = backend;
    }

    public Maybe execute(Object caller, Callable call, ErrorHandler handler) {
        return Maybe.fromCallable(call).doOnError(handler);
    }

    public Maybe request(Object caller, Callable call, ErrorHandler handler) {
        return execute(caller, call, handler);
    }
}
