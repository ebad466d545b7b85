package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters of a query request (RemoteDataSource.fetchFromQuery): a JSON body that holds the value asked for
 * and the device's tracking info; getName() is that body as text, isEnabled() whether it is sent encrypted.
 */
public abstract class OptionBase<T> {
    private final JSONObject json = new JSONObject();
    private boolean enabled;

    public OptionBase() {
    }

    protected final T put(String key, Object value) {
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return (T) this;
    }

    public final T setValue(String value) {
        Preconditions2.checkNotNullParameter(value, StringHelper.decode(""));
        return put(StringHelper.decode(""), value);
    }

    public final T setTrackingInfo(JSONObject info) {
        Preconditions2.checkNotNullParameter(info, StringHelper.decode(""));
        return put(StringHelper.decode(""), info);
    }

    public final String getName() {
        return this.json.toString();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
