package fallback;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Supplier;

/** Supplies the value used where an Optional is empty; kind picks which. */
public final class FallbackSupplier implements Supplier {
    public final int kind;

    public FallbackSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default:
                // Kind 14: no value, so the Maybe completes empty.
                return Maybe.empty();
        }
    }
}
