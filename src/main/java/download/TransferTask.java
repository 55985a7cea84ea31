package download;

/**
 * A transfer done in steps: each advance() moves one step on, until the last; a cancelled task
 * ends at its next advance().
 */
public final class TransferTask {
    public final int steps;
    public int done;
    public boolean cancelled;
    public boolean finished;

    public TransferTask(int steps) {
        this.steps = steps;
    }

    public void advance() {
        if (finished) {
            return;
        }
        if (cancelled) {
            finished = true;
            return;
        }
        done++;
        finished = done >= steps;
    }
}
