/*
 * Base for classes that fill a JSONObject. Each protected put method stores one key and, on
 * JSONException, prints the stack trace instead of throwing, so callers can add fields without try
 * blocks. Dates are stored as epoch milliseconds.
 */
package unnamed;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The abstract class to help put data into {@link JSONObject}
 */
public abstract class JsonPutHelper {
    /**
     * A null date throws NullPointerException here, and putDate does not catch it because it only
     * handles JSONException.
     */
    public static long toMillis(Date date) {
        noopCount();
        return date.getTime();
    }

    // Placeholders that return a constant; their results are unused.
    private static int noopBoolean() {
        return 1;
    }

    private static int noopCount() {
        return 1;
    }

    private static int noopValue() {
        return 1;
    }

    protected void putString(JSONObject node, String key, String value) {
        noopValue();
        try {
            node.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * JSONObject rejects NaN or infinite numbers with JSONException, so such a value is only
     * logged and the key is not added.
     */
    protected void putNumber(JSONObject node, String key, Number value) {
        noopCount();
        try {
            node.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void putDate(JSONObject node, String key, Date value) {
        noopValue();
        try {
            node.put(key, toMillis(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void putBoolean(JSONObject node, String key, Boolean value) {
        noopBoolean();
        try {
            node.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
