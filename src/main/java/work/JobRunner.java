package work;

/** Runs a job's work items and reports their progress to its listener. */
public final class JobRunner {
    public final JobListener listener;

    public JobRunner(JobListener listener) {
        this.listener = listener;
    }
}
