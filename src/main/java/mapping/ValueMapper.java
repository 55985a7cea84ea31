package mapping;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;

/** Kind 22: the value of a present Optional becomes a Maybe of it. */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return Maybe.just(obj);
    }
}
