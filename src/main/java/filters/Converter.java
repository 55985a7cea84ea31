package filters;

import io.reactivex.rxjava3.functions.Predicate;

import uievents.CheckoutEventType;

/** Picks the address entry events of one type out of the view's stream; kind says which. */
public final class Converter implements Predicate {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        Object type = ((mvp.Event) obj).type;
        switch (kind) {
            case 21:
                // Typed text, whose payload is the query.
                return type == CheckoutEventType.TEXT_CHANGED;
            default:
                // Kind 22: a picked hint, whose payload is its index.
                return type == CheckoutEventType.HINT_SELECTED;
        }
    }
}
