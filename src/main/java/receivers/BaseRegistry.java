package receivers;

/**
 * Base of the receiver registries; keeps the context it is built with.
 */
public abstract class BaseRegistry {
    public final RegistryContext context;

    public BaseRegistry(RegistryContext context) {
        this.context = context;
    }
}
