/*
 * An interface declaring no methods, so implementers need to provide nothing.
 */
package receivers;

public interface RegistryContext {
}
