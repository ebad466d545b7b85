// Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv): the real one keeps its data
// through a native library that only loads on Android. This one keeps each store (one per id)
// in memory and writes it on every change as a JSON file under <filesDir>/mmkv, the root that
// initialize(Context) records. Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final JSONObject data;

    private MMKV(File file, JSONObject data) {
        this.file = file;
        this.data = data;
    }

    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        synchronized (instances) {
            rootDir = root.getAbsolutePath();
        }
        return rootDir;
    }

    public static void setLogLevel(MMKVLogLevel level) {
        // the stand-in writes no log of its own
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                // The real MMKV keeps each store in its own binary memory-mapped format, so a file
                // written here as JSON cannot be read by it, nor can its files be read here.
                String name = mmapID.isEmpty() ? "mmkv.default" : URLEncoder.encode(mmapID, StandardCharsets.UTF_8);
                File file = new File(rootDir, name + ".json");
                kv = new MMKV(file, load(file));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    /**
     * The mode is ignored here, while the real MMKV uses it to choose single- or multi-process
     * access; every mode gets the same in-memory store for the id.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID);
    }

    private static JSONObject load(File file) {
        if (file.isFile()) {
            try {
                return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                // an unreadable store starts empty, as a fresh one would
            }
        }
        return new JSONObject();
    }

    private boolean put(String key, Object value) {
        synchronized (data) {
            try {
                if (value == null) {
                    data.remove(key);
                } else {
                    data.put(key, value);
                }
            } catch (JSONException e) {
                return false;
            }
            return save();
        }
    }

    private boolean save() {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // ---- writes ----

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        put(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        put(key, values == null ? null : new JSONArray(values));
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        put(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        put(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        put(key, (double) value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        put(key, null);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        synchronized (data) {
            for (String key : keys()) {
                data.remove(key);
            }
            save();
        }
        return this;
    }

    // every change is written at once, so there is nothing left to flush
    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }

    // ---- reads ----

    // the store is its own editor, as the real MMKV is
    public SharedPreferences.Editor edit() {
        return this;
    }

    private Set<String> keys() {
        Set<String> keys = new HashSet<>();
        for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    public boolean containsKey(String key) {
        synchronized (data) {
            return data.has(key);
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        synchronized (data) {
            return data.has(key) ? data.optString(key, defaultValue) : defaultValue;
        }
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        synchronized (data) {
            return data.optInt(key, defaultValue);
        }
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        synchronized (data) {
            return data.optLong(key, defaultValue);
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        synchronized (data) {
            return data.optBoolean(key, defaultValue);
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        synchronized (data) {
            return (float) data.optDouble(key, defaultValue);
        }
    }

    @Override
    public boolean contains(String key) {
        return containsKey(key);
    }

    // as in the real MMKV, which keeps no value types and no listeners
    @Override
    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException("getAll() is not supported by MMKV");
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("listeners are not supported by MMKV");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("listeners are not supported by MMKV");
    }

    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        synchronized (data) {
            JSONArray array = data.optJSONArray(key);
            if (array == null) {
                return defaultValues;
            }
            Set<String> values = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                values.add(array.optString(i));
            }
            return values;
        }
    }
}
