package config;

import model.ServiceArea;

/** The app's configuration as the backend gives it; serviceArea is null where none is set. */
public final class AppConfig {
    public final ServiceArea serviceArea;

    public AppConfig(ServiceArea serviceArea) {
        this.serviceArea = serviceArea;
    }
}
