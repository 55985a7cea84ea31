package providers;

import scope.InstanceHolder;

/**
 * Gives one fixed value, the same object on every call.
 */
public final class ProviderFactory extends InstanceHolder {
    public ProviderFactory(Object value) {
        super(value);
    }
}
