package emitters;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

/** Hands a value to a SingleEmitter: kind 2 as its success, kind 3 (a Throwable) as its error. */
public final class EmitterForwarder implements Consumer {
    public final SingleEmitter emitter;
    public final int kind;

    public EmitterForwarder(SingleEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2:
                emitter.onSuccess(value);
                break;
            default:
                emitter.onError((Throwable) value);
                break;
        }
    }
}
