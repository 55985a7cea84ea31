package config;

import java.util.HashMap;
import java.util.Map;

/** Values the server configures by key. */
public class RemoteConfig {
    public final Map<String, String> values = new HashMap<>();

    /** The value for the key, null when not configured. */
    public String getValue(String key) {
        return values.get(key);
    }
}
