package mvp;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the screens of a session share: the customer's settings. */
public final class SessionState {
    public final Settings settings = new Settings();

    public static final class Settings {
        public final Map<String, Object> values = new LinkedHashMap<>();

        /** Gives the settings' values. */
        public Map<String, Object> load() {
            return values;
        }
    }
}
