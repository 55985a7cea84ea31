package metrics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The parameters of an analytics event; kind 7 is a clicked menu item, its name under "item". */
public final class EventParams implements Supplier<Map<String, Object>> {
    public final String value;
    public final int kind;

    public EventParams(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Map<String, Object> get() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("item", value);
        return params;
    }
}
