package queue;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

/** A request waiting in a RequestQueue: its source runs when the queue reaches it. */
public final class QueuedRequest {
    public final int kind;
    public Single source;
    // Set while the source runs, so a cancel can stop it.
    public Disposable running;

    public QueuedRequest(int kind) {
        this.kind = kind;
    }
}
