package app.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON array; values holds its elements. */
public class JsonArray {
    public final List values = new ArrayList();

    JsonArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            values.add(array.opt(i));
        }
    }

    /** The object at index; throws IllegalArgumentException when that element is not an object. */
    public JsonObject getJsonObject(int index) {
        Object value = values.get(index);
        if (!(value instanceof JSONObject)) {
            throw new IllegalArgumentException("No object at " + index);
        }
        return new JsonObject((JSONObject) value);
    }
}
