package app.combine;

import io.reactivex.rxjava3.functions.Function4;

import java.util.Arrays;
import java.util.Optional;

/** Kind 19: the wallet's accounts as one value: profile, balance, cards and selected offer, in that order. */
public final class Combiner implements Function4 {
    public final int kind;

    public Combiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object profile, Object balance, Object cards, Object selected) {
        return Optional.of(Arrays.asList(profile, balance, cards, selected));
    }
}
