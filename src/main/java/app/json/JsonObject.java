package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object read from text; malformed text or a missing required value throws IllegalArgumentException. */
public class JsonObject {
    public final JSONObject json;

    public JsonObject(String text) {
        try {
            this.json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    JsonObject(JSONObject json) {
        this.json = json;
    }

    /** The int under name; throws when it is missing or not a number. */
    public int getInt(String name) {
        try {
            return json.getInt(name);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public String optString(String name, String fallback) {
        return json.optString(name, fallback);
    }

    /** The array under name, null when there is none. */
    public JsonArray optJsonArray(String name) {
        JSONArray array = json.optJSONArray(name);
        return array == null ? null : new JsonArray(array);
    }
}
