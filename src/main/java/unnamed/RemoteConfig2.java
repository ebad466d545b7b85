/*
 * Holds feature switches and level bounds read from one JSON item of a paged list. onItemParsed
 * overwrites the fields from the item's integer entries, and the getters hand the latest values to
 * callers. Until an item arrives, the field initialisers apply: enabled is true, maxItems is 15,
 * the flags are false and both levels are 0.
 */
package unnamed;

import org.json.JSONObject;

public class RemoteConfig2 extends JsonPagedList {

    boolean hasAnyFlag = false;
    boolean hasExtraFlag = false;
    boolean hasPairFlag = false;
    boolean enabled = true;
    int minLevel;
    int maxLevel;
    int maxItems = 15;

    // Callers ignore the result.
    private static int alwaysOne() {
        return 1;
    }

    public int getMaxItems() {
        alwaysOne();
        return maxItems;
    }
    public boolean getHasPairFlag() {
        alwaysOne();
        return hasPairFlag;
    }
    public boolean getHasAnyFlag() {
        alwaysOne();
        return hasAnyFlag;
    }
    public boolean getHasExtraFlag() {
        alwaysOne();
        return hasExtraFlag;
    }
    public boolean getEnabled(){
        alwaysOne();
        return enabled;
    }

    @Override
    public void onItemParsed(int pos, JSONObject item) {
        if (item != null) {
            int handle1 = item.optInt(TextDecoder.decode(StringHelper.decode("")), 2);
            int image = item.optInt(TextDecoder.decode(StringHelper.decode("")), 2);
            int toast1 = item.optInt(TextDecoder.decode(StringHelper.decode("")), 2);
            int popup1 = item.optInt(TextDecoder.decode(StringHelper.decode("")), 2);
            int window1 = item.optInt(TextDecoder.decode(StringHelper.decode("")), 2);
            // True when any of the five entries equals 1; values 2, 0, 1, 2, 2 give true, while
            // all 2 give false.
            hasAnyFlag = handle1 == 1 || image == 1 || toast1 == 1 || popup1 == 1 || window1 == 1;
            hasExtraFlag =
                item.optInt(TextDecoder.decode(StringHelper.decode("")), 2) == 1 ||
                item.optInt(TextDecoder.decode(StringHelper.decode("")), 2) == 1 ||
                item.optInt(TextDecoder.decode(StringHelper.decode("")), 2) == 1;
            hasPairFlag = item.optInt(TextDecoder.decode(StringHelper.decode("")), 2) == 1 || item.optInt(TextDecoder.decode(StringHelper.decode("")), 2) == 1;
            // The fallback here is 1, so a missing entry leaves the feature enabled.
            enabled = item.optInt(TextDecoder.decode(StringHelper.decode("")), 1) == 1;
            // Missing bounds become -100 rather than keeping the field's previous value.
            minLevel = item.optInt(TextDecoder.decode(StringHelper.decode("")), -100);
            maxLevel = item.optInt(TextDecoder.decode(StringHelper.decode("")), -100);
            // Falls back to the current maxItems, so a missing entry keeps the old limit, which is
            // 15 before any item arrives.
            maxItems = item.optInt(TextDecoder.decode(StringHelper.decode("")), maxItems);
        }
    }


    /**
     * Joins decoded labels with the three flags and both levels and closes with a brace; enabled
     * and maxItems are not printed.
     */
    public String toString() {
        return (
            TextDecoder.decode(StringHelper.decode("")) +
            hasAnyFlag +
            TextDecoder.decode(StringHelper.decode("")) +
            hasExtraFlag +
            TextDecoder.decode(StringHelper.decode("")) +
            hasPairFlag +
            TextDecoder.decode(StringHelper.decode("")) +
            minLevel +
            TextDecoder.decode(StringHelper.decode("")) +
            maxLevel +
            "}"
        );
    }
}
