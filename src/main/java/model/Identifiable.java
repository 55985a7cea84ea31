package model;

/** An item the lists can tell apart from the others. */
public interface Identifiable {
}
