/*
 * Form of a pay method with a single account value, kept in label under its own key. The value
 * moves between the dialog field (getFields, readFields), the keyed put, and JSON (fromJson,
 * toJson). toJson writes the record's name beside it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The form of a pay method that asks for one value, the account (its label). */
public final class JsonSettings extends BaseRecord {
    private final NamedValue<String> label = new NamedValue<>(StringHelper.decode(""), "");

    public JsonSettings(String name) {
        super(name);
    }

    public final NamedValue<String> getLabel() {
        return this.label;
    }

    @Override
    public void putValue(String key, String value) {
        Preconditions2.checkNotNullParameter(key, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(value, StringHelper.decode(""));
        // Only the label's own key is taken; any other key is ignored without error.
        if (key.equals(this.label.getName())) {
            this.label.setValue(value);
        }
    }

    @Override
    public JsonSettings fromJson(String json) {
        // Null or empty input keeps the current value, while a JSON object without the key sets it
        // to "". Text that is not a JSON object is taken whole as the value.
        if (json != null && json.length() > 0) {
            try {
                this.label.setValue(new JSONObject(json).optString(this.label.getName()));
            } catch (JSONException e) {
                this.label.setValue(json);
            }
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringHelper.decode(""), getName());
            json.put(this.label.getName(), this.label.getValue());
            return json;
        } catch (JSONException e) {
            // Rethrown unchecked, so callers of this toJson need not catch JSONException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<FieldItem<?>> getFields() {
        // A one-element list, so readFields reads index 0; the field starts at the current value.
        return Collections.singletonList(DialogFactory.createActionDialog$default(DialogFactory.INSTANCE, this.label.getValue(), false, 2, null));
    }

    @Override
    public void readFields(List<FieldItem<?>> fields) {
        // Expects the list from getFields: an empty list throws, and so does a first value that is
        // not a String.
        this.label.setValue((String) fields.get(0).getValue());
    }
}
