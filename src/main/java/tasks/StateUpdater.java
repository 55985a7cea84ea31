package tasks;

/** Brings a state up to date; force updates it even when it looks current. */
public interface StateUpdater {
    void update(boolean force);
}
