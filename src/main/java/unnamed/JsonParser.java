/*
 * Turns a JSON string into a T, throwing JSONException on bad input.
 */
package unnamed;

import org.json.JSONException;

public interface JsonParser<T> {
    T parse(String json) throws JSONException;
}
