/*
 * Keeps remote config items in memory by numeric id, mirrors their raw JSON into MMKV, and tells
 * registered listeners when an id's item arrives. init reloads stored JSON for each id the
 * ExperimentConfig lists and fires listeners with isStartup true. saveItems parses a fresh
 * response, replaces cache and storage entries, fires listeners with false, then sends analytics
 * through reportSamples. Callers turn a name into an id with resolveId, where 0 means not found,
 * and read either raw JSON objects or a typed JsonPagedList view built lazily from the cached
 * ParentReference. init must run before saveItems and before name lookups, since it sets the
 * config and storage they use.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置缓存管理器
 * 用于配置的解析、存储、使用
 * 同时还会用于部分打点（参见 reportSamples）
 */
public class ConfigCacheManager {
    /**
     * Prefix for the MMKV key that holds each item's raw JSON; the id is appended, so saveItems
     * writes and init reads the same key per id.
     */
    private static final String keyPrefix = ClassNameDecoder.decode(StringDecoder.decode(""));
    /**
     * Prefix for the MMKV key where saveItems stores, when asked to, the save time in milliseconds
     * per id.
     */
    private static final String expiryKeyPrefix = ClassNameDecoder.decode(StringDecoder.decode("")); // timestamp
    /**
     * Cached items by config id, filled by init from storage and by saveItems from responses; a
     * later save replaces the entry for the same id.
     */
    private HashMap<Integer, ParentReference> cacheItems = new HashMap<>();
    /**
     * CopyOnWriteArrayList lets notifyListeners iterate a snapshot, so a callback that registers
     * another listener does not disturb the loop.
     */
    private HashMap<Integer, CopyOnWriteArrayList<RemoteConfigListener>> listeners = new HashMap<>();
    private ExperimentConfig config;
    private static ConfigCacheManager instance;
    private MMKV storage;

    /**
     * Synchronized so two first callers cannot build two managers; the instance still holds no
     * data until init runs.
     */
    public static synchronized ConfigCacheManager getInstance() {
        myLog();
        if (instance == null) {
            instance = new ConfigCacheManager();
        }
        return instance;
    }

    /**
     * Splits the response's entries by whether their first sub-config object has content and sends
     * analytics per group. Example: entry 5 with sub-config [{key: 2}] and entry 7 with none give
     * productId "5", purchaseType "2", cfgIds "5" joined to "2" by a decoded string, and cfgNullId
     * "7".
     */
    private void reportSamples(JSONObject jsonObject, boolean isDi, boolean isSet, long premiumActivity) {
        myLog();
        JSONArray dataList = jsonObject.optJSONArray(ClassNameDecoder.decode(StringDecoder.decode("")));
        if (dataList == null)
            return;
        int dataSize = dataList.length();
        StringBuilder cfgNullId = new StringBuilder();
        StringBuilder cfgIds = new StringBuilder();
        StringBuilder productId = new StringBuilder();
        StringBuilder purchaseType = new StringBuilder();
        for (int i = 0; i < dataSize; i++) {
            JSONObject data = dataList.optJSONObject(i);
            int cfgId = data.optInt(ClassNameDecoder.decode(StringDecoder.decode("")));
            JSONArray subConfig = data.optJSONArray(ClassNameDecoder.decode(StringDecoder.decode("")));
            long bounceLinkImLogTime = data.optLong(ClassNameDecoder.decode(StringDecoder.decode("")));
            // Only timing values above 200000 get their own user event; a missing value reads as 0
            // and is skipped.
            if (bounceLinkImLogTime > 200000L) {
                AnalyticsEvents.logUserEvent(String.valueOf(cfgId), String.valueOf(bounceLinkImLogTime));
            }
            // An entry counts as empty when the array is missing or empty or its first element is
            // missing or has no keys; only element 0 is looked at.
            if (subConfig == null || subConfig.length() == 0 || subConfig.optJSONObject(0) == null || subConfig.optJSONObject(0).length() == 0) {
                // The decoded string goes in only after the first id, so the joined text has
                // nothing before its first entry.
                if (!cfgNullId.toString().isEmpty())
                    cfgNullId.append(ClassNameDecoder.decode(StringDecoder.decode("")));
                cfgNullId.append(cfgId);
            } else {
                if (!cfgIds.toString().isEmpty())
                    cfgIds.append(ClassNameDecoder.decode(StringDecoder.decode("")));
                // The int comes from the first sub-config object, -1 when the key is absent;
                // productId and purchaseType grow in step with cfgIds, so positions line up.
                cfgIds.append(cfgId + ClassNameDecoder.decode(StringDecoder.decode("")) + subConfig.optJSONObject(0).optInt(ClassNameDecoder.decode(StringDecoder.decode("")).trim(), -1));
                if (!productId.toString().isEmpty())
                    productId.append(ClassNameDecoder.decode(StringDecoder.decode("")));
                productId.append(cfgId);
                if (!purchaseType.toString().isEmpty())
                    purchaseType.append(ClassNameDecoder.decode(StringDecoder.decode("")));
                purchaseType.append(subConfig.optJSONObject(0).optInt(ClassNameDecoder.decode(StringDecoder.decode("")).trim(), -1));
            }
        }
        if (Logger.isEnabled()) { // log
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")),
                    ClassNameDecoder.decode(StringDecoder.decode("")) + cfgNullId.toString());
            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")),
                    ClassNameDecoder.decode(StringDecoder.decode("")) + cfgIds.toString());
        }
        if (!cfgIds.toString().isEmpty()) {
            AnalyticsEvents.logPurchaseEvent(productId.toString(), cfgIds.toString(), purchaseType.toString(), isDi, isSet, premiumActivity);
        }
        if (!cfgNullId.toString().isEmpty()) { // logging
            if (Logger.isEnabled()) {
                Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")),
                        ClassNameDecoder.decode(StringDecoder.decode("")) + cfgNullId.toString());
            }
            AnalyticsEvents.logEvent("", cfgNullId.toString(), ClassNameDecoder.decode(StringDecoder.decode("")), premiumActivity);
        }
    }

    /**
     * Ids with no listener list or an empty one are ignored; null entries in the list are skipped.
     */
    private void notifyListeners(int id, boolean isStartup) {
        myLog();
        if (listeners != null && listeners.size() > 0 && listeners.containsKey(id)) {
            List<RemoteConfigListener> listeners = this.listeners.get(id);
            if (listeners == null || listeners.size() <= 0)
                return;
            for (RemoteConfigListener listener : listeners) {
                if (listener == null)
                    continue;
                listener.onToggled(id, isStartup);
            }
        }
    }

    // Always returns 1.
    private static int myLog() {
        return 1;
    }

    /**
     * A zero id means the name is unknown or init has not set a config, and yields null.
     */
    @Nullable
    public <T extends JsonPagedList> T getItemByKey(@NonNull String key, Class<T> type) {
        int cid = resolveId(key);
        if (cid == 0)
            return null;
        return getItemOfType(cid, type);
    }

    public void init(Context context, MMKV kv) {
        myLog();
        config = ExperimentConfig.getInstance(context);
        storage = kv;
        // Entries that are absent or empty in storage are skipped, and one whose JSON fails to
        // parse is logged and left out of both the cache and the notifications.
        if (config != null && config.idArray != null && config.idArray.length != 0) {
            ArrayList<Integer> triggeredTypes = new ArrayList<>();
            JSONObject jsonObject;
            for (int type : config.idArray) {
                String data = kv.decodeString(keyPrefix + type, null);
                if (!TextUtils.isEmpty(data)) {
                    try {
                        jsonObject = new JSONObject(data);
                        ParentReference item = new ParentReference();
                        item.load(jsonObject);
                        cacheItems.put(type, item);
                        Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + item);
                        triggeredTypes.add(type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Listeners fire only after every stored id is loaded, so a callback can already read
            // other ids' items.
            for (Integer _type : triggeredTypes) {
                notifyListeners(_type, true);
            }
        }
    }

    /**
     * A repeated register of the same listener is ignored by the contains check. With
     * notifyIfExist the listener is called at once with isStartup true when the id already has a
     * cached item, so a late registrant still sees data loaded earlier.
     */
    public void registerListener(int id, RemoteConfigListener listener, boolean notifyIfExist) {
        myLog();
        if (listener == null) {
            return;
        }
        try {
            CopyOnWriteArrayList<RemoteConfigListener> listeners = this.listeners.get(id);
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
                this.listeners.put(id, listeners);
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            if (notifyIfExist && cacheItems.size() > 0 && cacheItems.get(id) != null) {
                listener.onToggled(id, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the id is not cached, the item has no entries, or the index is past the
     * end; with three entries, index 3 gives null.
     */
    @Nullable
    public JSONObject getJsonItem(int id, int filterIdx) {
        if (cacheItems.isEmpty()) {
            return null;
        }
        ParentReference item = cacheItems.get(id);
        if (item == null)
            return null;
        if (item.hasItems()) {
            ArrayList<JSONObject> items = item.getItems();
            if (items != null && items.size() > filterIdx) {
                return items.get(filterIdx);
            }
        }
        return null;
    }

    @Nullable
    public JSONObject getJsonByKey(@NonNull String str) {
        int id = resolveId(str);
        if (id == 0)
            return null;
        return getJsonItem(id, 0);
    }

    /**
     * Returns 0 before init sets the config; each by-name caller here treats 0 as not found.
     */
    public int resolveId(@NonNull String str) {
        myLog();
        if (config == null) {
            return 0;
        }
        return config.getIdByName(str);
    }

    public void registerListenerByKey(@NonNull String key, RemoteConfigListener listener, boolean snapshot) {
        myLog();
        if (listener == null) {
            return;
        }
        int id = resolveId(key);
        // Because of this check, registering by name before init does nothing and is not retried
        // later.
        if (id == 0) {
            return;
        }
        registerListener(id, listener, snapshot);
    }

    /**
     * Parses, caches and persists the config items, then notifies listeners and reports samples.
     */
    public void saveItems(Context context, JSONObject jsonObject, boolean saveTimestamp, boolean isDi, boolean isSet, long premiumActivity) {
        ArrayList<Integer> savedIds;
        myLog();
        // Rewards are handled from the whole response before the data array is checked, so this
        // runs even when the array is missing.
        RewardNotifier.notifyRewards(context, jsonObject);
        JSONArray dataList = jsonObject.optJSONArray(ClassNameDecoder.decode(StringDecoder.decode("")));
        if (dataList == null) {
            return;
        }
        savedIds = new ArrayList<>();
        JSONObject data;
        for (int i = 0; i < dataList.length(); ++i) {
            data = dataList.optJSONObject(i);
            ParentReference item = new ParentReference();
            item.load(data);
            // The item's totalCount is the id for the cache, the storage key and the notification
            // alike.
            this.cacheItems.put(item.totalCount, item);
            this.storage.encode(ConfigCacheManager.keyPrefix + item.totalCount, data.toString());
            // Without saveTimestamp, any timestamp stored earlier for this id stays as it was.
            if (saveTimestamp) {
                this.storage.putLong(ConfigCacheManager.expiryKeyPrefix + item.totalCount, System.currentTimeMillis());
            }

            Logger.debugPair(ClassNameDecoder.decode(StringDecoder.decode("")), ClassNameDecoder.decode(StringDecoder.decode("")) + item);
            savedIds.add(item.totalCount);
        }
        // Listeners run only after the whole batch is cached and stored, so each sees every item
        // of the batch.
        for (Integer id : savedIds) {
            this.notifyListeners(id, false);
        }

        this.reportSamples(jsonObject, isDi, isSet, premiumActivity);
    }

    /**
     * The wrapper keeps the last typed view as its parent, reused only when its class is exactly
     * type, not a subclass. Otherwise a new instance from the no-arg constructor is filled by
     * copyFrom and replaces the parent, so alternating types rebuild each time; if creation fails,
     * null is returned.
     */
    @Nullable
    public <T extends JsonPagedList> T getItemOfType(int id, Class<T> type) {
        if (cacheItems.isEmpty()) {
            return null;
        }
        ParentReference wrapper = cacheItems.get(id);
        if (wrapper == null || wrapper.isEmpty())
            return null;
        JsonPagedList item = wrapper.getParent();
        if (item != null && item.getClass() == type)
            return (T)item;
        item = null;
        try {
            item = type.newInstance();
            item.copyFrom(wrapper);
            wrapper.setParent(item);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return (T)item;
    }
}
