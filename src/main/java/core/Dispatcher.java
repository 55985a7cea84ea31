package core;

/**
 * The dispatcher the app graph hands to its repositories and payment client.
 */
public class Dispatcher {
}
