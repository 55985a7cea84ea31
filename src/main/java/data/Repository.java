package data;

import remote.NetworkClient;

/**
 * The app state's repository, the network client of the session repository.
 */
public class Repository implements NetworkClient {
}
