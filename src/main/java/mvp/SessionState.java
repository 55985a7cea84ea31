package mvp;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the screens of a session share: the customer's settings, loaded once when first asked for. */
public final class SessionState {
    public final Settings settings = new Settings();

    public static final class Settings {
        public final Map<String, Object> values = new LinkedHashMap<>();
        public boolean loaded;

        /** Marks the settings loaded and gives their values. */
        public Map<String, Object> load() {
            loaded = true;
            return values;
        }
    }
}
