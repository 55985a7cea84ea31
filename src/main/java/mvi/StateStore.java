package mvi;

/** The saved state of a screen's presenter, kept across its re-creation. */
public class StateStore {
}
