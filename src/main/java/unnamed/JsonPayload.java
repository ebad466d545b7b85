/*
 * Holds a JSON payload together with its state type, creation time, max age and retry count. The
 * text and parsed forms are kept side by side: the two-argument constructor fills both,
 * setJsonString replaces only the text, and getJsonObject parses the text on demand and keeps the
 * result.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload {
    private StateCode type = StateCode.UNKNOWN;
    private String jsonString;
    private long timestamp;
    /**
     * -1 is the value reported when no max age has been set.
     */
    private long maxAge = -1L;
    private int retryCount = 0;
    private JSONObject jsonObject;

    JsonPayload() {
    }

    JsonPayload(StateCode type, JSONObject json) {
        this.type = type;
        this.jsonObject = json;
        // json must not be null; its string form is captured once, at construction time.
        this.jsonString = json.toString();
        this.timestamp = System.currentTimeMillis();
    }

    private static int ensureVersion() { return 1; }
    private static int ensureSchema() { return 1; }
    private static int ensureState() { return 1; }

    public String getJsonString() {
        ensureVersion();
        return jsonString;
    }

    void setTimestamp(long time) {
        this.timestamp = time;
    }

    void setMaxAge(long age) {
        this.maxAge = age;
    }

    int getRetryCount() {
        return retryCount;
    }

    void setRetryCount(int count) {
        this.retryCount = count;
    }

    public JSONObject getJsonObject() {
        ensureState();
        // A parsed object that is already held is returned without reading jsonString again.
        if (jsonObject != null) {
            return jsonObject;
        }
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                jsonObject = new JSONObject(jsonString);
                return jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Empty text or a parse failure yields a fresh empty JSONObject that is not stored, so the
        // next call tries to parse again.
        return new JSONObject();
    }

    public void setType(int typeCode) {
        ensureState();
        // StateCode.forNumber maps the int code to the enum, and getTypeCode gives the reverse
        // mapping.
        this.type = StateCode.forNumber(typeCode);
    }

    public void setJsonString(String s) {
        ensureState();
        this.jsonString = s;
    }

    int getTypeCode() {
        return type.getValue();
    }

    long getMaxAge() {
        return maxAge;
    }

    public StateCode getType() {
        ensureSchema();
        return type;
    }
}
