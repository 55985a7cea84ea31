package common;

import app.timer.ElapsedTicker;

/** One Runnable for many targets; kind decides how target is cast. */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                // A queued tick has run: it is no longer scheduled, so tick() may post the next.
                ElapsedTicker ticker = (ElapsedTicker) target;
                ticker.scheduled = false;
                ticker.tick();
                return;
            }
        }
    }
}
