package config;

/**
 * The app's feature flags.
 */
public class FeatureFlags {
    public RemoteConfig remote = new RemoteConfig();
}
