package tasks;

import java.util.ArrayDeque;

/** Holds tasks until runPending runs them. */
public class TaskRunner {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    // Runs the pending tasks in the order they were added; a task added meanwhile runs too.
    public static void runPending(TaskRunner runner) {
        Runnable task;
        while ((task = runner.pending.poll()) != null) {
            task.run();
        }
    }
}
