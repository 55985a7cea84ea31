package config;

/** Holds the current settings state; a new state replaces the old one whole. */
public final class ConfigStore {
    public volatile ConfigState current;

    public ConfigStore(ConfigState current) {
        this.current = current;
    }
}
