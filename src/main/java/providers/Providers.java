package providers;

import java.util.Collections;

import inject.ValueProvider;

/**
 * The providers of the app graph that the app instance holds, and the shared ones for bound sets
 * that have no contributions (each gives the empty set).
 */
public final class Providers {
    public static final ProviderFactory tokenDefaults = new ProviderFactory(Collections.emptySet());
    public static final ProviderFactory primaryDefaults = new ProviderFactory(Collections.emptySet());
    public static final ProviderFactory secondaryDefaults = new ProviderFactory(Collections.emptySet());

    public ValueProvider fetcherProvider;
    public ValueProvider cacheProvider;
    public ValueProvider storeProvider;
    public ValueProvider featureFlagsProvider;
    public ValueProvider schedulerProvider;
    public ValueProvider clockProvider;
    public ValueProvider telemetryProvider;
}
