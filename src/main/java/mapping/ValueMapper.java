package mapping;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Kind 22: the value of a present Optional becomes a Maybe of it. Kinds 27 to 29 read the user's
 * loaded payment accounts (an app.records.AccountStore): 27 their gateway records as a list, 28
 * their ids, 29 their gateway records.
 */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 27:
                return new ArrayList(((app.records.AccountStore) obj).accounts.values());
            case 28:
                return ((app.records.AccountStore) obj).accounts.keySet();
            case 29:
                return ((app.records.AccountStore) obj).accounts.values();
            default:
                return Maybe.just(obj);
        }
    }
}
