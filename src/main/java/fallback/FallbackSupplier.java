package fallback;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Supplier;

/** Kind 14: what stands for an empty Optional, a Maybe that completes empty. */
public final class FallbackSupplier implements Supplier {
    public final int kind;

    public FallbackSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return Maybe.empty();
    }
}
