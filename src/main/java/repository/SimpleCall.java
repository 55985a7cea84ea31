package repository;

import java.util.concurrent.Callable;

/** Loads the latest wallet top-up (kind 3); no answer when there is none. */
public final class SimpleCall implements Callable {
    public final ApiRepository repository;
    public final int kind;

    public SimpleCall(ApiRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return repository.backend.latestTopUp();
    }
}
