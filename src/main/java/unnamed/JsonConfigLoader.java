/*
 * Loads JSON configuration from raw resources or assets and keeps every parsed object in one
 * static map that all methods share. loadDefault and loadAlternate each pass a resource id and a
 * string resource holding a file name to loadWithFallbacks. That method checks the map under both
 * keys, then tries the raw resource by id, then a raw resource found by name with and without a
 * suffix, then an asset with that name. parseStream turns a stream into text and parses it,
 * retrying on the text passed through DigestHasher when plain parsing fails. getVersion reads an
 * integer from the default object and remembers it once it is nonzero.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigLoader {

    private static final String suffix = StringDecoder.decode(StringHelper.decode(""));

    private static final String versionKey = StringDecoder.decode(StringHelper.decode(""));

    /**
     * Keys are either a resource id written as decimal text or a file or asset name; both kinds
     * share this map, and no entry is ever removed.
     */
    private static HashMap<String, JSONObject> cache = new HashMap<>(20);

    /**
     * Zero means not yet known; a version of zero is never stored, so each call looks it up again
     * until a nonzero value is found.
     */
    private static int cachedVersion = 0;

    public static int getVersion(Context context) {
        ensureInitialized();
        if (cachedVersion != 0) {
            return cachedVersion;
        }
        int version = 0;
        JSONObject jsonObject = loadDefault(context);
        if (jsonObject != null) {
            version = jsonObject.optInt(versionKey);
        }
        if (version != 0) {
            cachedVersion = version;
        }
        return version;
    }

    @Nullable
    public static JSONObject loadJsonByName(Context context, String file) {
        // A lookup result of zero means no such resource, so the name with suffix appended is
        // tried before giving up with null.
        int resId = findResourceId(context, file);
        if (resId == 0) {
            file = file + suffix;
            resId = findResourceId(context, file);
            if (resId == 0) {
                return null;
            }
        }
        JSONObject json = loadRawResource(context, resId);
        if (json != null) {
            // The entry is stored under the name that actually resolved, which may include the
            // suffix, and nothing is stored when parsing yields null.
            cache.put(file, json);
        }
        return json;
    }

    private static int findResourceId(Context context, String file) {
        ensurePrepared();
        return ResourceLookup.findResourceId(context, file, 10);
    }

    private static int ensureConfigured() {
        return 1;
    }

    public static JSONObject loadDefault(Context context) {
        ensureInitialized();
        return loadWithFallbacks(context, ResourceIds2.primaryId, ConfigNameIds.primaryName);
    }

    private static int ensureInitialized() {
        return 1;
    }

    @Nullable
    public static JSONObject loadRawResource(Context context, int resId) {
        if (resId == 0) {
            return null;
        }
        // The id is written as decimal text so id entries and name entries can share the one
        // String-keyed map.
        String key = "" + resId;
        JSONObject json = cache.get(key);
        if (json != null) {
            return json;
        }
        // Any exception while opening or parsing, including a missing resource, is swallowed and
        // the method returns null with nothing stored.
        try {
            json = parseStream(context.getResources().openRawResource(resId));
            if (json != null) {
                cache.put(key, json);
            }
        } catch (Exception ignore) {
        }
        return json;
    }

    public static JSONObject getDefault(Context context) {
        ensurePrepared();
        return loadDefault(context);
    }

    @Nullable
    public static JSONObject loadAsset(Context context, String fileName) {
        // Asset names are used directly as keys, so an asset and a raw resource found under the
        // same name share one entry.
        JSONObject json = cache.get(fileName);
        if (json != null) {
            return json;
        }
        try {
            json = parseStream(context.getAssets().open(fileName));
        } catch (Exception e) {
            // A missing asset or failed read returns null without storing anything, so a later
            // call tries again.
            return null;
        }
        if (json != null) {
            cache.put(fileName, json);
        }
        return json;
    }

    /**
     * Static synchronized, so it shares the class lock with loadWithFallbacks and no two parses
     * overlap.
     */
    private static synchronized JSONObject parseStream(InputStream is) {
        ensureInitialized();
        JSONObject object = null;
        String str = "";
        try {
            str = FileUtils.readStream(is, str);
            // Empty text returns null at once instead of reaching a parse error.
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            try {
                object = new JSONObject(str);
            } catch (JSONException e) {
                // Content that is not plain JSON is decoded first.
                str = DigestHasher.instance.hash(str);
                try {
                    object = new JSONObject(str);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result is null when the text is empty, reading throws IOException, or neither the
        // plain nor the transformed text parses as JSON.
        return object;
    }

    public static JSONObject loadAlternate(Context context) {
        ensureConfigured();
        return loadWithFallbacks(context, ResourceIds2.secondaryId, ConfigNameIds.secondaryName);
    }

    private static int ensurePrepared() {
        return 1;
    }

    private static synchronized JSONObject loadWithFallbacks(Context context, int someResId, int jsonResId) {
        ensureConfigured();
        // A hit under the id key skips reading the name string resource entirely.
        JSONObject json = cache.get("" + someResId);
        if (json != null) {
            return json;
        }
        // getString throws Resources.NotFoundException if jsonResId does not exist, and that
        // exception is not caught here.
        String file = context.getResources().getString(jsonResId);
        if (!TextUtils.isEmpty(file)) {
            json = cache.get(file);
            if (json != null) {
                return json;
            }
        }
        json = loadRawResource(context, someResId);
        if (json != null) {
            return json;
        }
        // file may be empty at this point, and it is still passed on to the name and asset
        // lookups.
        json = loadJsonByName(context, file);
        if (json != null) {
            return json;
        }
        return loadAsset(context, file);
    }
}
