package repository;

import io.reactivex.rxjava3.core.Observable;

import modules.ModuleAdapter;

/**
 * A stream of a module's data. Kind 23 reads the module adapter's stream; kind 29 wraps another
 * Repository and shares one subscription to it, giving a late subscriber the latest value.
 */
public final class Repository {
    public final Object source;
    public final int kind;
    private Observable shared;

    public Repository(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public synchronized Observable observe() {
        switch (kind) {
            case 23:
                return ((ModuleAdapter) source).observe();
            default:
                if (shared == null) {
                    shared = ((Repository) source).observe().replay(1).refCount();
                }
                return shared;
        }
    }
}
