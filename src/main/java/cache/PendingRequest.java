package cache;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/** A request run on trigger(); current is the run in flight, null once it ended. */
public final class PendingRequest {
    public final Action request;
    public Disposable current;

    public PendingRequest(Action request) {
        this.request = request;
    }

    public void trigger() {
        current = Completable.fromAction(request).subscribe();
    }
}
