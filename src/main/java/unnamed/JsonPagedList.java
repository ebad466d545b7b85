/*
 * Holds one page of a JSON list. load stores the object, reads a total count, a page size and an
 * array of item objects, and passes each item to onItemParsed as it is added. The getters then
 * report that state.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json列表
 */
public abstract class JsonPagedList {

    JSONObject json;
    int pageSize;
    int totalCount;
    //数组
    ArrayList<JSONObject> items = new ArrayList<>();

    /**
     * Called for each non-null array entry with its index in the JSON array, which differs from
     * its index in items once an earlier entry was skipped.
     */
    public abstract void onItemParsed(int position, JSONObject json);

    /**
     * 更新
     *
     * @param paged
     */
    public void copyFrom(JsonPagedList paged) {
        // Reparses the other list's stored JSON, so this list rebuilds its own items rather than
        // sharing the other list's ArrayList.
        load(paged.json);
    }

    /**
     * 加载
     *
     * @param json
     */
    public void load(JSONObject json) {
        this.json = json;
        // A null object only replaces the stored json; the counts and items keep their earlier
        // values.
        if (json != null) {
            totalCount = json.optInt(StringDecoder.decode(StringHelper.decode("")));
            pageSize = json.optInt(StringDecoder.decode(StringHelper.decode("")));
            //数据数组
            JSONArray array = json.optJSONArray(StringDecoder.decode(StringHelper.decode("")));
            // An absent or empty array keeps the previous items; only a non-empty array clears
            // them before refilling.
            if (array != null && array.length() > 0) {
                items.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jobj = array.optJSONObject(i);
                    if (jobj != null) {
                        items.add(jobj);
                        this.onItemParsed(i, jobj);
                    }
                }
            }
        }
    }

    /**
     * 是否没数据
     *
     * @return
     */
    public boolean isEmpty() {
        return isListEmpty();
    }

    /**
     * 总数
     *
     * @return
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 是否有数据
     *
     * @return
     */
    public boolean hasItems() {
        return !isListEmpty();
    }

    public ArrayList<JSONObject> getItems() {
        return items;
    }

    /**
     * 是否为空
     *
     * @return
     */
    public boolean isListEmpty() {
        return items == null || items.size() == 0;
    }

    /**
     * 页大小
     *
     * @return
     */
    public int getPageSize() {
        return pageSize;
    }


}
