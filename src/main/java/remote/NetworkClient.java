package remote;

/**
 * A client of the backend; the app state's repository is the one the session repository uses.
 */
public interface NetworkClient {
}
