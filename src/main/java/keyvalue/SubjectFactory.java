package keyvalue;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;
import java.util.function.Function;

/** Kind 0: the subject of a store key, starting with the key's stored value (empty when none). */
public final class SubjectFactory implements Function {
    public final int kind;
    public final ObservableStore store;
    public final String key;

    public SubjectFactory(int kind, ObservableStore store, String key) {
        this.kind = kind;
        this.store = store;
        this.key = key;
    }

    @Override
    public Object apply(Object ignored) {
        return BehaviorSubject.createDefault(Optional.ofNullable(store.backend.getString(key, null)));
    }
}
