package model;

/** What a source screen is configured from. */
public interface Source {
}
