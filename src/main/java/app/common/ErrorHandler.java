/*
 * An RxJava error consumer that chooses its log call by kind, so that one class can serve the
 * onError of several chains.
 */
package app.common;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/** Logs a chain's error on the caller's logger; kind says which chain failed. */
public final class ErrorHandler implements Consumer {
    public final Logger logger;
    public final int kind;

    public ErrorHandler(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Any value that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 10:
                logger.error("Failed to load payment accounts", error);
                return;
            case 27:
                logger.report(error);
                return;
            // Every kind other than 10 and 27 is logged as a failed wallet order.
            default:
                logger.error("Failed to create wallet order", error);
                return;
        }
    }
}
