package core;

/** Where a presenter's view events come from. */
public interface EventSource {
}
