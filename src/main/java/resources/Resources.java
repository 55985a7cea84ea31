package resources;

import android.content.Context;

import config.ConfigStore;

import sources.ResourceSource;

/**
 * The app's resources: its Android context and its settings store.
 */
public final class Resources implements ResourceSource {
    public final Context context;
    public final ConfigStore config;

    public Resources(Context context, ConfigStore config) {
        this.context = context;
        this.config = config;
    }
}
