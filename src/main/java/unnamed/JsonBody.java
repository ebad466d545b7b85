package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The parameters of a request as a JSON object that each kind of body fills in ({@link JsonRequestBody}). */
public abstract class JsonBody implements JsonModel {
    protected abstract void writeTo(JSONObject target) throws JSONException;

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        writeTo(json);
        return json;
    }
}
