package app.payment;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** Maps the transactions history's streams; kind says which. */
public final class ProviderMapper implements Function {
    public final int kind;

    public ProviderMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 8:
                // Shown while no newer history is loading.
                return !(Boolean) obj;
            default: {
                // Kind 9: the three latest transactions, as a preview.
                List transactions = (List) obj;
                return new ArrayList(transactions.subList(0, Math.min(3, transactions.size())));
            }
        }
    }
}
