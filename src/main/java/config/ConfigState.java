package config;

/** One state of the app's settings: the configuration in force. */
public final class ConfigState {
    public final AppConfig config;

    public ConfigState(AppConfig config) {
        this.config = config;
    }
}
