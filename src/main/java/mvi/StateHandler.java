package mvi;

/** Saves a presenter's state into its StateStore and gives it back on re-creation. */
public interface StateHandler {
}
