package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The payout account form of one pay method (card): its name and the values the user typed, read from and written
 * to JSON (kept as the item's remark and the session's saved id).
 */
public abstract class BaseRecord {
    private final String name;

    public BaseRecord(String name) {
        Preconditions2.checkNotNullParameter(name, StringHelper.decode(""));
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    /** Sets the value whose name is key; other keys are ignored. */
    public abstract void putValue(String key, String value);

    /** Fills the values from a JSON text written by toJson. */
    public abstract BaseRecord fromJson(String json);

    public abstract JSONObject toJson();

    /** The account form the user fills in: one of DialogFactory's fields per value, holding the value. */
    public abstract List<FieldItem<?>> getFields();

    /** Takes the values typed in the fields that getFields gave. */
    public abstract void readFields(List<FieldItem<?>> fields);
}
