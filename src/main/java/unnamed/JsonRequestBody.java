/*
 * JsonBody that writes its wrapped JSONObject under a single key into the target object, and
 * writes nothing when it was constructed with null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestBody extends JsonBody {
    private final JSONObject json;

    public JsonRequestBody(JSONObject json) {
        this.json = json;
    }

    public final JSONObject getJson() {
        return this.json;
    }

    @Override
    protected void writeTo(JSONObject target) throws JSONException {
        Intrinsics.checkNotNullParameter(target, StringHelper.decode(""));
        if (this.json != null) {
            target.put(StringHelper.decode(""), getJson());
        }
    }
}
