package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The parameters of a request of the HTTP layer (BaseHttpRequest, SignedRequest): its JSON body. */
public interface JsonModel {
    JSONObject toJson() throws JSONException;
}
