package common;

import app.timer.ElapsedTicker;

/** Kind 14: runs a queued tick of an ElapsedTicker. */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A queued tick has run: it is no longer scheduled, so tick() may post the next.
        ElapsedTicker ticker = (ElapsedTicker) target;
        ticker.scheduled = false;
        ticker.tick();
    }
}
