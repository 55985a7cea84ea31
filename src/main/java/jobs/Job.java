package jobs;

/** A piece of work run for its effect; run gives its result, if any. */
public interface Job {
    Object run();
}
