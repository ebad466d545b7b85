/*
 * Holds an immutable group of items with a name and a duration, built from a JSON string by the
 * Companion parser. Companion.parse reads the top-level object and hands its item array to
 * parseItems, which turns each element into an Item through parseItem; it then calls the
 * three-argument constructor. Both ItemGroup and Item have bit-mask constructors that substitute
 * defaults for chosen arguments. Both define equals and hashCode over every field, so they behave
 * as value types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemGroup {

    /**
     * Single shared instance through which callers reach parse.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The list reference is stored as passed in, and getItems returns that same list.
     */
    private final List<Item> items;

    private final String name;

    /**
     * Becomes 0 when parse finds no matching key, because optLong falls back to 0.
     */
    private final long duration;

    /**
     * Mask 7 sets bits 1, 2 and 4, so every argument takes its default: an empty list, an empty
     * name and duration 0.
     */
    public ItemGroup() {
        this(null, null, 0L, 7, null);
    }

    /**
     * Both references go through Preconditions2.checkNotNullParameter before they are stored.
     * Duration has no range check, so negative values are kept.
     */
    public ItemGroup(List<Item> items, String name, long duration) {
        Preconditions2.checkNotNullParameter(items, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(name, StringHelper.decode(""));
        this.items = items;
        this.name = name;
        this.duration = duration;
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default value
    public ItemGroup(List items, String name, long duration, int mask, EmptyHolder marker) {
        // For example, mask 2 keeps the given items and duration but replaces name with the empty
        // string. The marker argument is not used.
        this((mask & 1) != 0 ? CollectionUtils.newEmptyList() : items, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0L : duration);
    }

    /**
     * Two groups are equal when items and name match through Preconditions2.areEqual and the
     * durations are identical.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemGroup)) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) obj;
        if (!Preconditions2.areEqual(this.items, itemGroup.items)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.name, itemGroup.name)) {
            return false;
        }
        return this.duration == itemGroup.duration;
    }

    /**
     * Combines the same three fields that equals compares, using the 31 multiplier, so equal
     * groups hash alike.
     */
    @Override
    public int hashCode() {
        return (((this.items.hashCode() * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.duration);
    }

    public final List<Item> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + this.items + StringHelper.decode("") + this.name + StringHelper.decode("") + this.duration + ')';
    }

    /**
     * Eleven-field value record for one entry of the group. parseItem fills the fields by
     * position, in constructor order.
     */
    public static final class Item {

        private final int index;

        private final double weight;

        private final String label;

        private final long time;

        private final String text;

        private final int style;

        private final String family;

        private final int size;

        private final int lineCount;

        private final String justification;

        private final String fontName;

        public Item() {
            // Mask 2047 is 2 to the 11th minus 1, so all eleven arguments take defaults and the
            // nulls passed here never reach the checking constructor.
            this(0, 0.0d, null, 0, null, 0, null, 0, 0, null, null, 2047, null);
        }

        /**
         * All five string fields pass through Preconditions2.checkNotNullParameter. Numeric fields
         * are stored without range checks.
         */
        public Item(int index, double weight, String label, long time, String text, int style, String family, int size, int lineCount, String justification, String fontName) {
            Preconditions2.checkNotNullParameter(label, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(text, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(family, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(justification, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(fontName, StringHelper.decode(""));
            this.index = index;
            this.weight = weight;
            this.label = label;
            this.time = time;
            this.text = text;
            this.style = style;
            this.family = family;
            this.size = size;
            this.lineCount = lineCount;
            this.justification = justification;
            this.fontName = fontName;
        }

        // Kotlin default-argument constructor: each set bit in mask selects the default value
        public Item(int index, double weight, String label, long time, String text, int style, String family, int size, int lineCount, String justification, String fontName, int mask, EmptyHolder marker) {
            // Bit k of the mask selects the default for the k-th argument. For example, mask 20
            // (16 + 4) replaces label and text with empty strings and keeps the rest.
            this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? 0.0d : weight, (mask & 4) != 0 ? "" : label, (mask & 8) != 0 ? 0 : time, (mask & 16) != 0 ? "" : text, (mask & 32) != 0 ? 0 : style, (mask & 64) != 0 ? "" : family, (mask & 128) != 0 ? 0 : size, (mask & 256) != 0 ? 0 : lineCount, (mask & 512) != 0 ? "" : justification, (mask & 1024) != 0 ? "" : fontName);
        }

        public final int getLineCount() {
            return this.lineCount;
        }

        /**
         * Fields are compared in declaration order, and the first difference returns false. weight
         * is compared through Preconditions2.areEqual rather than with ==.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (this.index != item.index) {
                return false;
            }
            if (!Preconditions2.areEqual(this.weight, item.weight)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.label, item.label)) {
                return false;
            }
            if (this.time != item.time) {
                return false;
            }
            if (!Preconditions2.areEqual(this.text, item.text)) {
                return false;
            }
            if (this.style != item.style) {
                return false;
            }
            if (!Preconditions2.areEqual(this.family, item.family)) {
                return false;
            }
            if (this.size != item.size) {
                return false;
            }
            if (this.lineCount != item.lineCount) {
                return false;
            }
            if (!Preconditions2.areEqual(this.justification, item.justification)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.fontName, item.fontName)) {
                return false;
            }
            return true;
        }

        /**
         * Folds all eleven fields in the same order as equals, multiplying the running value by 31
         * before adding each next field's hash.
         */
        @Override
        public int hashCode() {
            return (((((((((((((((((((this.index * 31) + Double.hashCode(this.weight)) * 31) + this.label.hashCode()) * 31) + Long.hashCode(this.time)) * 31) + this.text.hashCode()) * 31) + this.style) * 31) + this.family.hashCode()) * 31) + this.size) * 31) + this.lineCount) * 31) + this.justification.hashCode()) * 31) + this.fontName.hashCode();
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public String toString() {
            return StringHelper.decode("") + this.index + StringHelper.decode("") + this.weight + StringHelper.decode("") + this.label + StringHelper.decode("") + this.time + StringHelper.decode("") + this.text + StringHelper.decode("") + this.style + StringHelper.decode("") + this.family + StringHelper.decode("") + this.size + StringHelper.decode("") + this.lineCount + StringHelper.decode("") + this.justification + StringHelper.decode("") + this.fontName + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder marker) {
            this();
        }

        /**
         * Reads eleven values with org.json opt methods, so a key that is missing or cannot be
         * converted gives 0, 0.0 or an empty string instead of throwing.
         */
        private final Item parseItem(JSONObject jsonObject) {
            int optInt = jsonObject.optInt(StringHelper.decode(""));
            double optDouble = jsonObject.optDouble(StringHelper.decode(""), 0.0d);
            String optString = jsonObject.optString(StringHelper.decode(""));
            Preconditions2.checkNotNullExpressionValue(optString, StringHelper.decode(""));
            long optLong = jsonObject.optLong(StringHelper.decode(""));
            String optString2 = jsonObject.optString(StringHelper.decode(""));
            Preconditions2.checkNotNullExpressionValue(optString2, StringHelper.decode(""));
            int optInt2 = jsonObject.optInt(StringHelper.decode(""));
            String optString3 = jsonObject.optString(StringHelper.decode(""));
            Preconditions2.checkNotNullExpressionValue(optString3, StringHelper.decode(""));
            int optInt3 = jsonObject.optInt(StringHelper.decode(""));
            int optInt4 = jsonObject.optInt(StringHelper.decode(""));
            String optString4 = jsonObject.optString(StringHelper.decode(""));
            Preconditions2.checkNotNullExpressionValue(optString4, StringHelper.decode(""));
            String optString5 = jsonObject.optString(StringHelper.decode(""));
            Preconditions2.checkNotNullExpressionValue(optString5, StringHelper.decode(""));
            return new Item(optInt, optDouble, optString, optLong, optString2, optInt2, optString3, optInt3, optInt4, optString4, optString5);
        }

        /**
         * A null or empty array yields a fresh empty list. Otherwise elements are visited from
         * index 0 to length minus 1, and each is converted by parseItem.
         */
        private final List<Item> parseItems(JSONArray jsonArray) {
            if (jsonArray == null) {
                return CollectionUtils.newEmptyList();
            }
            int length = jsonArray.length();
            if (length == 0) {
                return CollectionUtils.newEmptyList();
            }
            ArrayList arrayList = new ArrayList();
            int i = 0;
            while (true) {
                int next = i + 1;
                // optJSONObject returns null for an element that is not an object. That result
                // goes to Preconditions2.checkNotNullExpressionValue before parseItem uses it.
                JSONObject optJSONObject = jsonArray.optJSONObject(i);
                Preconditions2.checkNotNullExpressionValue(optJSONObject, StringHelper.decode(""));
                arrayList.add(parseItem(optJSONObject));
                // The index is advanced before this check, so with length 3 the loop parses
                // indexes 0, 1 and 2 and returns after the third.
                if (next >= length) {
                    return arrayList;
                }
                i = next;
            }
        }

        /**
         * new JSONObject throws JSONException for text that is not a JSON object. A missing item
         * array becomes an empty list through parseItems, and a missing name or duration becomes
         * the empty string or 0.
         */
        public final ItemGroup parse(String json) throws JSONException {
            Preconditions2.checkNotNullParameter(json, StringHelper.decode(""));
            JSONObject jsonObject = new JSONObject(json);
            List<Item> parseItems = parseItems(jsonObject.optJSONArray(StringHelper.decode("")));
            String optString = jsonObject.optString(StringHelper.decode(""));
            Preconditions2.checkNotNullExpressionValue(optString, StringHelper.decode(""));
            return new ItemGroup(parseItems, optString, jsonObject.optLong(StringHelper.decode("")));
        }
    }
}
