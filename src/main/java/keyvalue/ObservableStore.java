package keyvalue;

import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

/**
 * String values under keys, kept in backend. A key watched as a stream has a subject in subjects
 * (made by SubjectFactory); writes tell it the new value as an Optional.
 */
public final class ObservableStore {
    public final settings.Preferences backend;
    public final Map<String, Subject> subjects = new HashMap<>();

    public ObservableStore(settings.Preferences backend) {
        this.backend = backend;
    }
}
