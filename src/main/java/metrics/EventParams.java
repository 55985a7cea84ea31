package metrics;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of an analytics event; kind picks their names (7: the clicked menu item). */
public final class EventParams {
    public final Map<String, String> values = new LinkedHashMap<>();

    public EventParams(String value, int kind) {
        switch (kind) {
            default:
                values.put("item", value);
        }
    }
}
