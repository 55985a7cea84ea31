package app.data;

import app.source.AccountApi;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;
import java.util.Objects;

/** The payment accounts' encryption keys, by AccountId, as the payment gateway gives them. */
public class Repository {
    // the accounts' client (an app.source.AccountApi) that profiles and keys are fetched through
    public Object api;

    /**
     * The keys of the ids, in the ids' order (null for an id without one); completes empty when
     * none of the ids has a key.
     */
    public Maybe lookup(List ids) {
        return ((AccountApi) api).fetchKeys(ids).filter(found -> ((List) found).stream().anyMatch(Objects::nonNull));
    }
}
