/*
 * Reads a JSON object from an app asset and caches parsed results by file name in a static map.
 * parseJson reads the stream as text and parses it directly; if that fails, it runs the text
 * through HexDecoder.decodeHexString and parses again. Empty content, read errors and a second
 * parse failure all yield null. loadFromAssets caches only non-null results, so a failing file is
 * reopened on each call.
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

/**
 * Loads JSON objects from asset files and caches them by file name.
 */
public class JsonAssetLoader {

    /**
     * 20 is only the initial capacity; entries are never removed.
     */
    private static HashMap<String, JSONObject> cache = new HashMap<>(20);

    @Nullable
    public static JSONObject loadFromAssets(Context context, String file) {
        JSONObject obj = cache.get(file);
        if (obj != null)
            return obj;
        try {
            obj = parseJson(context.getAssets().open(file));
            if (obj != null)
                cache.put(file, obj);
            return obj;
        } catch (Exception e) {
            return null;
        }
    }
    private static int ensureLoaded() {
        return 1;
    }

    private static synchronized JSONObject parseJson(InputStream in) {
        ensureLoaded();
        JSONObject obj = null;
        try {
            String content = StreamUtils.readStreamToString(in, "");
            if (TextUtils.isEmpty(content))
                return null;

            try {
                obj = new JSONObject(content);
            } catch (JSONException e) {
                // not plain JSON: decode the content and try again
                content = HexDecoder.decodeHexString(content);

                try {
                    obj = new JSONObject(content);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }


}
