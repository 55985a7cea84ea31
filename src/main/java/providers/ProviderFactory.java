package providers;

import inject.ValueProvider;

/**
 * Gives one fixed value, the same object on every call.
 */
public final class ProviderFactory implements ValueProvider {
    public final Object value;

    public ProviderFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
