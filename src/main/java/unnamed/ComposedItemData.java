/*
 * A payout form with two text values, code and caption. getFields and readFields go through them
 * in the same order, and fromJson and toJson store them under their field names, with the form's
 * name added on write.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The form of a pay method built from its parts: the account code and the caption (the holder's name). */
public final class ComposedItemData extends BaseRecord {
    /**
     * Each NamedValue pairs a fixed key with a value that starts out empty; the key is used both
     * in JSON and in putValue.
     */
    private final NamedValue<String> code = new NamedValue<>(StringHelper.decode(""), "");
    private final NamedValue<String> caption = new NamedValue<>(StringHelper.decode(""), "");

    public ComposedItemData(String name, String code, String caption) {
        super(name);
        // A null argument is stored as an empty string, so the values are never null.
        this.code.setValue(code == null ? "" : code);
        this.caption.setValue(caption == null ? "" : caption);
    }

    @Override
    public void putValue(String key, String value) {
        Preconditions2.checkNotNullParameter(key, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(value, StringHelper.decode(""));
        if (key.equals(this.code.getName())) {
            this.code.setValue(value);
        } else if (key.equals(this.caption.getName())) {
            this.caption.setValue(value);
        }
    }

    @Override
    public ComposedItemData fromJson(String json) {
        // Null or empty JSON changes nothing and returns this unchanged.
        if (json != null && json.length() > 0) {
            try {
                JSONObject object = new JSONObject(json);
                // optString gives an empty string for a missing key, so a key that is absent
                // clears the value instead of keeping the old one.
                this.code.setValue(object.optString(this.code.getName()));
                this.caption.setValue(object.optString(this.caption.getName()));
            } catch (JSONException e) {
                // Malformed JSON is rethrown as an unchecked IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // The form's name is written next to the two values; fromJson does not read it back.
            json.put(StringHelper.decode(""), getName());
            json.put(this.code.getName(), this.code.getValue());
            json.put(this.caption.getName(), this.caption.getValue());
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<FieldItem<?>> getFields() {
        DialogFactory factory = DialogFactory.INSTANCE;
        // Order matters: code is at index 0 and caption at index 1, which is what readFields
        // expects.
        return Arrays.asList(factory.createFallbackDialog(this.code.getValue()), factory.createPromptDialog(this.caption.getValue()));
    }

    @Override
    public void readFields(List<FieldItem<?>> fields) {
        // Needs at least two fields holding strings; a shorter list or another value type throws.
        this.code.setValue((String) fields.get(0).getValue());
        this.caption.setValue((String) fields.get(1).getValue());
    }
}
