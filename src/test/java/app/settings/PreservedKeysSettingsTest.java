/*
 * Checks that PreservedKeysSettings.clear removes stored values except a fixed set of keys, using
 * the application's own Prefs. Eight string keys and the night mode flag are written alongside one
 * ordinary key, and after clearing only those nine remain.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.PassengerApplication;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PreservedKeysSettingsTest {

    @Test
    public void clearKeepsTheNinePreservedKeys() {
        Prefs prefs = (Prefs) ((PassengerApplication) RuntimeEnvironment.getApplication()).instance.services.preferences.get();
        PreservedKeysSettings settings = new PreservedKeysSettings(prefs);
        String[] kept = {"locationPolicyAccepted", "remoteConfigNeedFetch", "fallbackUrlsFromPushV2",
                "saved_places_tag", "INSTALLATION_ID_TAG", "APPSFLYER_DEVICE_ID_TAG", "ADVERTISING_ID_TAG",
                "OS_VERSION_TAG"};
        for (String key : kept) {
            settings.putString(key, key + "-value");
        }
        // The boolean is read back through getString as the text true.
        settings.putBoolean("NIGHT_MODE_STATE_KEY", true);
        settings.putString("session", "abc");

        settings.clear();

        for (String key : kept) {
            assertEquals(key + "-value", settings.getString(key));
        }
        assertEquals("true", settings.getString("NIGHT_MODE_STATE_KEY"));
        assertNull(settings.getString("session"));
        // Nine entries remain: the eight listed keys plus the night mode flag, with session gone.
        assertEquals(9, prefs.shared.getAll().size());
    }
}
