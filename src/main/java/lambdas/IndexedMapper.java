package lambdas;

import java.util.function.Function;

/**
 * Maps one element through its target. Kind 12: a document of an account (DocumentsMapper).
 * Kind 13: an item of an account (ItemsMapper). Kind 15: a booking item as its shown title
 * (ItemsPresenter). Kind 16: the repository's loaded payment data, as present.
 */
public final class IndexedMapper implements Function {
    public final Object target;
    public final int kind;

    public IndexedMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 12:
                return ((conversion.DocumentsMapper) target).map(o);
            case 13:
                return ((conversion.ItemsMapper) target).map(o);
            case 15:
                return ((booking.ItemsPresenter) target).titleOf((model.FareEntry) o);
            default:
                return java.util.Optional.of(o);
        }
    }
}
