package app.messaging;

/**
 * What the service component gives the payment screens.
 */
public interface ServiceDependencies {
}
