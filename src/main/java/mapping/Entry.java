package mapping;

/** A stored entry. */
public class Entry {
}
