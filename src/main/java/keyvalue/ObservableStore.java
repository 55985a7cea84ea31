package keyvalue;

import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * String values under keys, kept in backend. A key watched as a stream has a subject in subjects
 * (made by SubjectFactory); writes tell it the new value as an Optional.
 */
public final class ObservableStore implements storage.KeyValueStore, data.PreferenceStore {
    public final settings.Preferences backend;
    public final Map<String, Subject> subjects = new HashMap<>();

    public ObservableStore(settings.Preferences backend) {
        this.backend = backend;
    }

    @Override
    public String getString(String key) {
        return getString(key, null);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return backend.getString(key, defaultValue);
    }

    /** Writes the backend, then tells the key's subject, if one watches it. */
    @Override
    public void putString(String key, String value) {
        backend.putString(key, value);
        Subject subject = subjects.get(key);
        if (subject != null) {
            subject.onNext(Optional.ofNullable(value));
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    /** A null value takes the key out of the preferences. */
    @Override
    public void remove(String key) {
        putString(key, null);
    }

    /** Clears the backend, the app's key-value store; every watched key is then empty. */
    @Override
    public void clear() {
        ((storage.KeyValueStore) backend).clear();
        subjects.values().forEach(subject -> subject.onNext(Optional.empty()));
    }
}
