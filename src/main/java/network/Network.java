package network;

/**
 * The app's network.
 */
public class Network {
}
