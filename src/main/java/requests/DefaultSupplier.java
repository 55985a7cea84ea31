/*
 * Supplies an empty Optional on every call, whatever its kind.
 */
package requests;

import java.util.Optional;
import java.util.function.Supplier;

/** Kind 15: no stored payment option. */
public final class DefaultSupplier implements Supplier {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Optional.empty returns one shared instance rather than a new object.
        return Optional.empty();
    }
}
