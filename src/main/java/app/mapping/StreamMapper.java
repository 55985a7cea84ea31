package app.mapping;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;
import java.util.Optional;

/** Maps the wallet screen's streams; kind says which. */
public final class StreamMapper implements Function {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 1:
                // The current selection, or nothing when no account is selected.
                return Maybe.fromOptional((Optional) obj);
            case 28:
                // Whether an account is selected.
                return ((Optional) obj).isPresent();
            default:
                // Kind 29: whether prices are known.
                return !((Collection) obj).isEmpty();
        }
    }
}
