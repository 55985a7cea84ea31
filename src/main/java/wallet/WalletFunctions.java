package wallet;

import app.tuples.Pair;

import java.util.function.Function;

/** Kind 25: a (route point, points) pair as its route point. */
public final class WalletFunctions implements Function {
    public final int kind;

    public WalletFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return ((Pair) o).first;
    }
}
