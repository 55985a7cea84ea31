package app.wallet;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/** Sends messages in batches and takes their acknowledgements. */
public interface MessageSource {
    /** Each batch of messages, as a List. */
    Observable observe();

    Completable acknowledge(Object message);
}
