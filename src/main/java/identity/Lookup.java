package identity;

/**
 * Finds the identity held for a customer key.
 */
public interface Lookup {
    Identity find(String key);
}
