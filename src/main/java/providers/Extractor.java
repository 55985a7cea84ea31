/*
 * Asks source for its value on each call and returns one part of it picked by kind, casting the
 * value to the type that kind expects. Kinds 0 to 6 each take a different source type, while 11 to
 * 15 and every other kind read through a Resources wrapper's context. A source whose value does
 * not fit the kind throws ClassCastException.
 */
package providers;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import config.ConfigStore;
import handlers.ResultMapper;
import inject.ValueProvider;
import permissions.Permissions;
import resources.Resources;
import storage.Store;

/**
 * Gives one part of its source's value, picked by kind. The source is asked on every call.
 */
public final class Extractor implements ValueProvider {
    public final ValueProvider source;
    public final int kind;

    public Extractor(ValueProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object value = source.get();
        switch (kind) {
            case 0:
                // The store the permissions keep their grants in.
                return ((Permissions) value).store;
            case 1:
                return ((DisplayMetrics) value).density;
            case 2:
                return ((ApplicationInfo) value).dataDir;
            case 3:
                // Index 0 is the configuration's first, preferred locale.
                return ((Configuration) value).getLocales().get(0);
            case 4:
                // Builds a new ResultMapper on each call.
                return new ResultMapper((ConfigStore) value);
            case 5:
                return ((Store) value).prefsProvider.get();
            case 6:
                return ((android.content.res.Resources) value).getDisplayMetrics();
            case 11:
                return ((Resources) value).context.getAssets();
            case 12:
                return ((Resources) value).context.getApplicationInfo();
            case 13:
                return ((Resources) value).context.getResources().getConfiguration();
            case 14:
                return ((Resources) value).config;
            case 15:
                return ((Resources) value).context.getPackageName();
            // Kinds 7 to 10 and any unlisted kind land here.
            default:
                return ((Resources) value).context.getResources();
        }
    }
}
