package inject;

/**
 * Gives a value on each call; how it is made (new, cached, switched by id) is up to the provider.
 */
public interface ValueProvider {
    Object get();
}
