/*
 * Keeps a singleton view of one section of the default JSON config: a set of nonzero integer ids,
 * a two-way name and id map, and primary and fallback names made from base values plus static
 * suffixes. The constructor runs loadIds, then loadNameMap, copies every collected id into
 * idArray, and finally runs loadNames. After construction the state is only read. getNameKey,
 * getTagKey and getPrimaryKey each join a static prefix with a tag or name variant, chosen by
 * ConfigManager availability at the time of the call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从默认配置中加载ID、名称映射和名称组合的单例
 */
public class ExperimentConfig {
    /**
     * Volatile so that the double-checked locking in getInstance publishes only a fully
     * constructed instance.
     */
    private static volatile ExperimentConfig instance;

    // 配置键常量
    public static final String loadKeyD = ClassNameDecoder.decode(StringDecoder.decode(""));
    /**
     * Key of the JSON object whose entries map names to ids, read by loadNameMap.
     */
    public static final String idListKey = ClassNameDecoder.decode(StringDecoder.decode(""));
    public static final String idMapKey = ClassNameDecoder.decode(StringDecoder.decode(""));

    public static final String prefixA = ClassNameDecoder.decode(StringDecoder.decode(""));
    public static final String prefixB = ClassNameDecoder.decode(StringDecoder.decode(""));

    public static final String loadKeyA = ClassNameDecoder.decode(StringDecoder.decode(""));
    public static final String loadKeyB = ClassNameDecoder.decode(StringDecoder.decode(""));

    public static final String primaryKey = ClassNameDecoder.decode(StringDecoder.decode(""));
    /**
     * Prefix that getNameKey and getPrimaryKey put in front of their chosen name.
     */
    public static final String loadKeyF = ClassNameDecoder.decode(StringDecoder.decode(""));
    /**
     * Prefix that getTagKey puts in front of its chosen name.
     */
    public static final String fallbackKey = ClassNameDecoder.decode(StringDecoder.decode(""));
    /**
     * Config key of the primary base name read by loadNames.
     */
    public static final String loadKeyE = ClassNameDecoder.decode(StringDecoder.decode(""));
    /**
     * Config key of the fallback base name; an empty value falls back to the primary base.
     */
    public static final String loadKeyC = ClassNameDecoder.decode(StringDecoder.decode(""));

    // 所有已加载的ID集合
    private Set<Integer> idSet = new HashSet<Integer>();

    // 名称映射中的ID集合
    private Set<Integer> allIds = new HashSet<Integer>();

    // ID列表
    public int[] idArray;

    // 调试日志中输出的ID集合
    private Set<Integer> loggedIds = new HashSet<Integer>();

    // ID到名称的映射
    private Map<Integer, String> idToName = new HashMap<Integer, String>();

    // 名称到ID的映射
    private Map<String, Integer> nameToId = new HashMap<String, Integer>();

    /**
     * The two names are base plus nameSuffix and the two tags are base plus tagSuffix; all four
     * stay null unless loadNames finds a nonempty primary base.
     */
    private String primaryName;
    private String fallbackName;
    private String primaryTag;
    private String fallbackTag;

    /**
     * Both suffixes are static and start as null. StringBuilder.append(null) adds the text "null",
     * so base "abc" with no configured suffix becomes "abcnull".
     */
    public static String nameSuffix = null;
    public static String tagSuffix = null;

    /**
     * Set only when the section is a JSON object. loadIds, loadNameMap and loadNames read it, so
     * they run only after this assignment.
     */
    private JSONObject configJson;

    private ExperimentConfig(Context context) {
        // If the defaults are null or lack the section key, nothing is loaded and idArray stays
        // null.
        JSONObject defaults = JsonConfigLoader.getDefault(context);
        if (defaults != null && defaults.has(ClassNameDecoder.decode(StringDecoder.decode("")))){
            JSONObject section = defaults.optJSONObject(ClassNameDecoder.decode(StringDecoder.decode("")));
            if (section != null) {
                configJson = section;
                // 加载ID到内部集合
                loadIds();
                // 加载名称到ID的映射
                loadNameMap();
            }
            // 将内部集合中的ID复制到基本类型数组
            idArray = new int[idSet.size()];
            // idArray is created even when the section is not an object, which gives an empty
            // array. Its order follows HashSet iteration, not the order in the config.
            int index = 0;
            for (Integer id : idSet) {
                idArray[index++] = id;
            }
            // 加载名称组合
            if (configJson != null) {
                loadNames();
            }
        }
        // 如果调试模式开启，打印本类的日志信息
        if (Logger.isEnabled()) {
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + nameToId);
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + loggedIds);
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + this);
        }
    }

    /**
     * 获取单例实例
     *
     * @return ExperimentConfig实例
     */
    public static ExperimentConfig getInstance(Context context) {
        // Only the first call uses the context; later calls return the existing instance, whatever
        // context they pass.
        init();
        if (instance == null) {
            synchronized (ExperimentConfig.class) {
                if (instance == null) {
                    instance = new ExperimentConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * 从配置加载ID
     */
    private void loadIds() {
        init();
        // Only Integer entries other than 0 are kept, and duplicates collapse in the set. For
        // example, [3, 0, "7", 5] gives {3, 5}, because the string "7" is not an Integer.
        JSONArray ids = this.configJson.optJSONArray(loadKeyD);
        if (ids != null) {
            int size = ids.length();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    try {
                        Object value = ids.get(i);
                        if ((value instanceof Integer) && ((Integer)value != 0)) {
                            idSet.add(Integer.valueOf((Integer)value));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The early return means the warning below fires only for a missing or empty
                // array, even when every entry has been filtered out.
                return;
            }
        }
        Logger.warn(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")));
    }

    /**
     * 加载名称组合
     */
    private void loadNames() {
        init();
        String primary = this.configJson.optString(loadKeyE, "");
        String fallback = this.configJson.optString(loadKeyC, "");
        // An empty fallback reuses the primary base, so primary "a" alone makes the fallback name
        // and tag equal the primary ones.
        if (TextUtils.isEmpty(fallback)) {
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")));
            fallback = primary;
        }
        if (!TextUtils.isEmpty(primary)) {
            String nameSuffixValue = this.configJson.optString(ClassNameDecoder.decode(StringDecoder.decode("")));
            String tagSuffixValue = this.configJson.optString(ClassNameDecoder.decode(StringDecoder.decode("")));
            // Each suffix is overwritten only by a nonempty value; otherwise its earlier value, or
            // null, stays.
            if (!TextUtils.isEmpty(nameSuffixValue)) {
                nameSuffix = nameSuffixValue;
            }
            if (!TextUtils.isEmpty(tagSuffixValue)) {
                tagSuffix = tagSuffixValue;
            }
            primaryName = new StringBuilder().append(primary).append(nameSuffix).toString();
            fallbackName = new StringBuilder().append(fallback).append(nameSuffix).toString();
            primaryTag = new StringBuilder().append(primary).append(tagSuffix).toString();
            fallbackTag = new StringBuilder().append(fallback).append(tagSuffix).toString();
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + primaryName);
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + fallbackName);
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + primaryTag);
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + fallbackTag);
        }
    }

    private static int init() {
        return 1;
    }

    /**
     * 加载名称映射
     */
    private void loadNameMap() {
        init();
        // Each entry with a nonempty name and a nonzero int value is stored in both directions and
        // added to idSet and allIds. optInt gives 0 for a non-numeric value, so such an entry is
        // skipped. If two names share an id, idToName keeps whichever name comes last in key
        // iteration.
        JSONObject nameMap = this.configJson.optJSONObject(idListKey);
        if (nameMap != null) {
            if (nameMap.length() > 0) {
                Iterator<String> keys = nameMap.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    int id = nameMap.optInt(name);
                    if (id != 0 && !TextUtils.isEmpty(name)) {
                        idSet.add(id);
                        allIds.add(id);
                        idToName.put(id, name);
                        nameToId.put(name, id);
                    }
                }
            }
        }
    }

    /**
     * 根据配置状态返回带前缀的备选名称或备选标签。
     *
     * @return 前缀与所选名称的拼接结果
     */
    public String getNameKey() {
        init();
        // Availability is checked on every call, so the result can change. With prefix "P",
        // fallbackTag "bT" and fallbackName "bN", the result is "PbT" when available and "PbN"
        // otherwise.
        boolean isAvailable = ConfigManager.getInstance().isAvailable();
        return new StringBuilder()
                .append(loadKeyF)
                .append(isAvailable ? fallbackTag : fallbackName)
                .toString();
    }

    /**
     * 根据名称获取ID
     *
     * @param name 名称
     * @return 对应的ID，不存在则返回0
     */
    public int getIdByName(@Nullable String name) {
        init();
        // Checking containsKey first avoids unboxing a null. A null name or an unknown name
        // returns 0, because loadNameMap stores only nonempty names.
        if (nameToId.containsKey(name)) {
            return nameToId.get(name);
        }
        return 0;
    }
    /**
     * 根据配置状态返回带前缀的主名称或主标签。
     *
     * @return 前缀与所选名称的拼接结果
     */
    public String getTagKey() {
        init();
        // Uses the fallbackKey prefix with the primary variants: primaryTag when available,
        // otherwise primaryName.
        boolean isAvailable = ConfigManager.getInstance().isAvailable();
        return new StringBuilder()
                .append(fallbackKey)
                .append(isAvailable ? primaryTag : primaryName)
                .toString();
    }

    /**
     * 返回ID到名称的映射
     * @return ID到名称的映射
     */
    public Map<Integer, String> getIdToNameMap() {
        init();
        // Returns the live map itself, so changes made by a caller alter the singleton's state.
        return this.idToName;
    }

    /**
     * 返回名称映射中的ID集合
     *
     * @return ID集合
     */
    public Set<Integer> getAllIds() {
        init();
        // Holds only ids from the name map, while idSet and idArray also include ids from the id
        // array.
        return this.allIds;
    }

    /**
     * 根据配置状态返回带前缀的主名称或主标签。
     *
     * @return 前缀与所选名称的拼接结果
     */
    public String getPrimaryKey() {
        init();
        boolean isAvailable = ConfigManager.getInstance().isAvailable();
        // Same prefix as getNameKey, but with the primary variants in place of the fallback ones.
        return new StringBuilder()
                .append(loadKeyF)
                .append(isAvailable ? primaryTag : primaryName)
                .toString();
    }

    @Override
    public String toString() {
        // A null or empty idArray gives a decoded placeholder; otherwise the output is a bracketed
        // list such as [3, 5].
        if (idArray == null || idArray.length == 0) {
            return ClassNameDecoder.decode(StringDecoder.decode(""));
        }
        return Arrays.toString(idArray);
    }
}
