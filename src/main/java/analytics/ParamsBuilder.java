package analytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The parameters of an event from one text; kind 2 names the text the trigger of the event. */
public final class ParamsBuilder implements Supplier<Map<String, Object>> {
    public final String text;
    public final int kind;

    public ParamsBuilder(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Map<String, Object> get() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("trigger", text);
        return params;
    }
}
