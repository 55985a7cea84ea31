package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.Test;

import storage.KeyValueStore;

public class PreservedKeysSettingsTest {

    static class MapStore extends HashMap<String, String> implements KeyValueStore {
        public String getString(String key) { return get(key); }
        public void putString(String key, String value) { put(key, value); }
        public void putBoolean(String key, boolean value) { put(key, String.valueOf(value)); }
        public void remove(String key) { super.remove(key); }
    }

    @Test
    public void clearKeepsTheNinePreservedKeys() {
        MapStore store = new MapStore();
        PreservedKeysSettings settings = new PreservedKeysSettings(store);
        String[] kept = {"locationPolicyAccepted", "remoteConfigNeedFetch", "fallbackUrlsFromPushV2",
                "saved_places_tag", "INSTALLATION_ID_TAG", "APPSFLYER_DEVICE_ID_TAG", "ADVERTISING_ID_TAG",
                "OS_VERSION_TAG"};
        for (String key : kept) {
            settings.putString(key, key + "-value");
        }
        settings.putBoolean("NIGHT_MODE_STATE_KEY", true);
        settings.putString("session", "abc");

        settings.clear();

        for (String key : kept) {
            assertEquals(key + "-value", settings.getString(key));
        }
        assertEquals("true", settings.getString("NIGHT_MODE_STATE_KEY"));
        assertNull(settings.getString("session"));
        assertEquals(9, store.size());
    }
}
