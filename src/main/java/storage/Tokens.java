package storage;

/** The places source of the app graph, which keeps the search session's cached answers. */
public interface Tokens extends PlacesSource {
}
