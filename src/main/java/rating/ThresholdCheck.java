package rating;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/** Kind 1: the value when the order count reached the threshold it is given, else nothing. */
public final class ThresholdCheck implements Function {
    public final int count;
    public final int kind;
    public final Object value;

    public ThresholdCheck(int count, int kind, Object value) {
        this.count = count;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object threshold) {
        return count >= (Integer) threshold ? Maybe.just(value) : Maybe.empty();
    }
}
