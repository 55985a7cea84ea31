package scope;

import inject.ValueProvider;

/**
 * Gives the one instance it was made with.
 */
public class InstanceHolder implements ValueProvider {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
