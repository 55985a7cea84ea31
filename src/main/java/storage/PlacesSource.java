package storage;

/** A source of place predictions and details (the autocompleter's cache). */
public interface PlacesSource {
}
