package app.wallet;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** A FinishHandler's steps; the kind picks one, R is what it gives. */
public final class FinishFunction<R> implements Function<Object, R> {
    public final FinishHandler handler;
    public final int kind;

    public FinishFunction(FinishHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(Object value) {
        switch (kind) {
            case 5:
                // A batch becomes its messages, one by one.
                return (R) Observable.fromIterable((List) value);
            default:
                // Kind 6: the message is acknowledged to its source.
                return (R) handler.messages.source.acknowledge(value);
        }
    }
}
