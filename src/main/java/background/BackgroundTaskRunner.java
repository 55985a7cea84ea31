package background;

import java.util.concurrent.Executor;

/**
 * Runs the app's background tasks on its executor.
 */
public final class BackgroundTaskRunner {
    public final Executor executor;

    public BackgroundTaskRunner(Executor executor) {
        this.executor = executor;
    }
}
