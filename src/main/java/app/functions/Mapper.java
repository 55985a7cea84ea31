package app.functions;

import java.util.Collection;
import java.util.function.Function;

import cards.PaymentOption;

/** kind picks the mapping. */
public final class Mapper implements Function {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 15:
                // a group of offered cards, as a stream of its cards
                return ((Collection) o).stream();
            case 16:
                return (PaymentOption) o;
            case 21:
                // a recipient is given when its text is not empty
                return text.StringUtils.isNotEmpty((String) o);
            default:
                // Kinds 13, 20, 27, 28 and 29: each element is kept as it is.
                return o;
        }
    }
}
