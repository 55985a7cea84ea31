package accounts;

import java.util.LinkedHashMap;
import java.util.Map;

/** The signed-in passenger's profile: its state caches the profile entries, none before sign-in. */
public final class ProfileStore {
    public final State state = new State();

    public static final class State {
        public final Cache cache = new Cache();
    }

    public static final class Cache {
        public final Map<String, Object> entries = new LinkedHashMap<>();
    }
}
