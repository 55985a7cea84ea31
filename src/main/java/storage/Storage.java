package storage;

/** Where a presenter, or a payment store, keeps what it saves. */
public interface Storage {
}
