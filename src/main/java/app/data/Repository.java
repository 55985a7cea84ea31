package app.data;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The payment accounts' encryption keys, by AccountId, as the payment gateway gave them. */
public class Repository {
    public final Map keys = new HashMap();
    // the accounts' client (an app.source.AccountApi) that profiles are fetched through
    public Object api;

    /**
     * The keys of the ids, in the ids' order (null for an id without one); completes empty when
     * none of the ids has a key.
     */
    public Maybe lookup(List ids) {
        return Maybe.fromCallable(() -> {
            List found = new ArrayList();
            boolean any = false;
            for (Object id : ids) {
                Object key = keys.get(id);
                any |= key != null;
                found.add(key);
            }
            return any ? found : null;
        });
    }
}
