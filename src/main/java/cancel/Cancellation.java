package cancel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

import queue.QueuedRequest;
import queue.RequestQueue;

/** Kind 2: cancels a queued request, taking it off the queue or stopping it if it is running. */
public final class Cancellation implements Cancellable {
    public final int kind;
    public final RequestQueue queue;
    public final QueuedRequest request;

    public Cancellation(int kind, RequestQueue queue, QueuedRequest request) {
        this.kind = kind;
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void cancel() {
        Disposable running = request.running;
        if (running != null) {
            running.dispose();
        }
        queue.finish(request);
    }
}
