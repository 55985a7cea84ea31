package registries;

/**
 * Module that provides the payment message type registry.
 */
public final class RegistryModule {
}
