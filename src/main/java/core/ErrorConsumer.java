package core;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/** Reports a stream's error to logger; the kind names the stream. */
public final class ErrorConsumer implements Consumer {
    public final Logger logger;
    public final int kind;

    public ErrorConsumer(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        switch (kind) {
            default:
                // Kind 27: the launch data stream.
                logger.report((Throwable) error);
        }
    }
}
