/*
 * Wraps a KeyValueStore and passes each read, write and remove straight through. clear() is the
 * exception: it keeps a fixed set of keys across the wipe. clear() copies those keys' current
 * string values, clears the delegate fully, then writes the copied values back. Any other key is
 * gone afterwards.
 */
package app.settings;

import storage.KeyValueStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PreservedKeysSettings implements KeyValueStore {
    public final KeyValueStore delegate;
    /**
     * Nine keys survive clear(). A key added here is preserved from then on, while remove() still
     * deletes it normally.
     */
    public final HashSet<String> preservedKeys = new HashSet(Arrays.asList(new String[]{"locationPolicyAccepted", "remoteConfigNeedFetch", "fallbackUrlsFromPushV2", "saved_places_tag", "INSTALLATION_ID_TAG", "APPSFLYER_DEVICE_ID_TAG", "ADVERTISING_ID_TAG", "OS_VERSION_TAG", "NIGHT_MODE_STATE_KEY"}));

    public PreservedKeysSettings(KeyValueStore store) {
        this.delegate = store;
    }

    @Override
    public final String getString(String key) {
        return this.delegate.getString(key);
    }

    @Override
    public final void putString(String key, String value) {
        this.delegate.putString(key, value);
    }

    // Clears the store but writes the preserved keys back afterwards.
    @Override
    public final void clear() {
        HashMap hashMap = new HashMap();
        Iterator it = this.preservedKeys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            // Values must be captured before the delegate is cleared, since afterwards every
            // getString would read an emptied store. A key with no stored value is recorded with
            // whatever getString returned for it.
            hashMap.put(key, this.delegate.getString(key));
        }
        this.delegate.clear();
        // Restoration always uses putString, so a preserved key first stored through putBoolean is
        // written back as the string read for it, not as a boolean.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            this.delegate.putString((String) entry.getKey(), (String) entry.getValue());
        }
    }

    @Override
    public final void remove(String key) {
        this.delegate.remove(key);
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        this.delegate.putBoolean(key, value);
    }
}
