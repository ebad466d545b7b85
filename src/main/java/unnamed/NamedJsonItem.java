/*
 * Base for items with a fixed, non-null name; subclasses define key-value insertion and conversion
 * to a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public abstract class NamedJsonItem {
    private final String name;

    public final String getName() {
        return this.name;
    }

    public NamedJsonItem(String str) {
        Preconditions2.checkNotNull(str, StringHelper.decode(""));
        this.name = str;
    }

    public abstract void put(String str, String str2);

    public abstract JSONObject toJson();
}
