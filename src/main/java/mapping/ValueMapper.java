package mapping;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;

/** Maps the value of a present Optional; kind picks the branch. */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                // Kind 22: the present value becomes a Maybe of it.
                return Maybe.just(obj);
        }
    }
}
