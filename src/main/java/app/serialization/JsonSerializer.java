/*
 * Turns a message into a JSON string by reflection, reading every public instance field, inherited
 * ones included, and reporting reflection or JSON failures as an IOException.
 */
package app.serialization;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes a message's public fields as a JSON object (null fields left out). */
public final class JsonSerializer {
    public static String toJson(Object message) throws IOException {
        JSONObject json = new JSONObject();
        try {
            for (Field field : message.getClass().getFields()) {
                // Static fields belong to the class rather than the message, so they are skipped.
                if (!Modifier.isStatic(field.getModifiers())) {
                    json.putOpt(field.getName(), field.get(message));
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new IOException("Can't serialize " + message.getClass().getSimpleName(), e);
        }
        return json.toString();
    }
}
