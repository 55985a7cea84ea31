package queue;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayDeque;

/** Runs queued requests one at a time, in the order they were queued. */
public final class RequestQueue {
    public final Object lock = new Object();
    public final ArrayDeque pending = new ArrayDeque();
    public QueuedRequest active;

    /** Starts the next pending request when none is running. */
    public void drain() {
        QueuedRequest next;
        synchronized (lock) {
            if (active != null || pending.isEmpty()) {
                return;
            }
            next = (QueuedRequest) pending.pollFirst();
            active = next;
        }
        // The source forwards its own result and error; the queue only waits for it to end.
        next.running = next.source.doFinally(() -> finish(next))
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /** Ends request (done or cancelled) and moves on to the next one. */
    public void finish(QueuedRequest request) {
        synchronized (lock) {
            pending.remove(request);
            if (active != request) {
                return;
            }
            active = null;
        }
        drain();
    }
}
