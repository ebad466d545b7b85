/*
 * Holds three named string values for one record and moves them between JSON, an editable field
 * list and single-key updates. The first two start empty and the third starts from a TextHelper
 * default. toJson writes the record's name and all three values and fromJson reads all three back,
 * while putValue and readFields only ever change the first two.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class SettingsRecord extends BaseRecord {
    private NamedValue<String> firstValue = new NamedValue<String>(StringDecoder.decode(""), "");

    private NamedValue<String> secondValue = new NamedValue<String>(StringDecoder.decode(""), "");

    private NamedValue<String> thirdValue = new NamedValue<String>(StringDecoder.decode(""), TextHelper.lookupDefault(TextHelper.INSTANCE, null, 1, null));

    public SettingsRecord() {
        super(StringDecoder.decode(""));
    }

    public final NamedValue<String> getFirstValue() {
        return this.firstValue;
    }

    /**
     * Only a key equal to the first or second value's name changes anything; any other key, the
     * third value's name included, is ignored.
     */
    @Override
    public void putValue(String key, String value) {
        NamedValue<String> target;
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
        if (key.equals(this.firstValue.getName())) {
            target = this.firstValue;
        } else {
            if (!key.equals(this.secondValue.getName())) {
                return;
            }
            target = this.secondValue;
        }
        target.setValue(value);
    }

    public final NamedValue<String> getSecondValue() {
        return this.secondValue;
    }

    public final NamedValue<String> getThirdValue() {
        return this.thirdValue;
    }

    /**
     * A null or empty string leaves the values as they were. Otherwise optString yields an empty
     * string for each missing name, so absent fields overwrite current values, the third value's
     * default included. Returns this for chaining.
     */
    public SettingsRecord fromJson(String jsonString) {
        try {
            if (jsonString != null && jsonString.length() > 0) {
                JSONObject jsonObj = new JSONObject(jsonString);
                getFirstValue().setValue(jsonObj.optString(getFirstValue().getName()));
                getSecondValue().setValue(jsonObj.optString(getSecondValue().getName()));
                getThirdValue().setValue(jsonObj.optString(getThirdValue().getName()));
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject outJson = new JSONObject();
            outJson.put(StringDecoder.decode(""), getName());
            outJson.put(getFirstValue().getName(), getFirstValue().getValue());
            outJson.put(getSecondValue().getName(), getSecondValue().getValue());
            outJson.put(getThirdValue().getName(), getThirdValue().getValue());
            return outJson;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The holder's name, then the account after the region's code (the third value). */
    @Override
    public List<FieldItem<?>> getFields() {
        // readFields relies on this order: index 0 built from the first value, index 1 from the
        // second with the third passed in alongside.
        DialogFactory factory = DialogFactory.INSTANCE;
        return Arrays.asList(factory.createPromptDialog(this.firstValue.getValue()), factory.createCustomDialog(this.secondValue.getValue(), this.thirdValue.getValue()));
    }

    @Override
    public void readFields(List<FieldItem<?>> fields) {
        // Expects at least two string-valued fields in getFields order; the third value is not
        // read back.
        this.firstValue.setValue((String) fields.get(0).getValue());
        this.secondValue.setValue((String) fields.get(1).getValue());
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
