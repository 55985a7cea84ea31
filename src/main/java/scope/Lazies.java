package scope;

import inject.ValueProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Providers that ask their source once and keep the value.
 */
public final class Lazies {
    private Lazies() {
    }

    public static ValueProvider memoize(ValueProvider source) {
        Lazy<Object> value = LazyKt.lazy(source::get);
        return value::getValue;
    }
}
