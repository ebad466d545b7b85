/*
 * Turns server JSON into MediaItem objects and reads config flags for the app. Building a parser
 * asks PromoManager for its promo config through a callback that copies a version number into
 * configVersion. parseItems walks an array of entries and hands each object to parseItem, which
 * returns null for entries without a data object or with a non-positive id; those are dropped. The
 * server config and application context are each created lazily, on first access, through the
 * StoreProvider and AppProvider singletons.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.PromoManager;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemParser2 {
	/**
	 * Built on the first getStore call, so a parser that never needs it never builds a
	 * ServerConfig.
	 */
	private final kotlin.Lazy<ServerConfig> store =
        kotlin.LazyKt.lazy((ResultSupplier<ServerConfig>) StoreProvider.INSTANCE);

    private final kotlin.Lazy<MeaspaainApp> appContext =
        kotlin.LazyKt.lazy(AppProvider.INSTANCE);
	
	private int configVersion;

	public final ServerConfig getStore() {
        return store.getValue();
    }

	public final Context getContext() {
        return appContext.getValue();
    }

    /**
     * Hex-encodes the digest of the given string; returns the input unchanged if hashing fails.
     */
    public final String digestHex(String s) {
        Preconditions2.checkNotNullParameter(s, StringHelper.decode(""));
        // An empty string returns "" without hashing.
        if (TextUtils.isEmpty(s)) return "";
        try {
            MessageDigest md = MessageDigest.getInstance(StringHelper.decode(""));
            byte[] digest = md.digest(s.getBytes(Charsets.UTF8));
            Preconditions2.checkNotNullExpressionValue(digest, StringHelper.decode(""));
            String hexString = "";
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    // Hex digits are appended one byte at a time; a single-character value gets
                    // the decoded prefix first.
                    hex = StringHelper.decode("") + hex;
                }
                hexString = hexString + hex;
            }
            return hexString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so a failed lookup or digest hands back the unhashed
        // input.
        return s;
    }

	public final int getConfigVersion() {
		return configVersion;
	}

	public final void setConfigVersion(int value) {
		configVersion = value;
	}

	public final boolean updateEnabled() {
		JSONObject configData = SessionManager.getInstance().getConfigJson(StringHelper.decode(""));
		// Enabled by default: a missing config object or a missing key (defaulted to 1) yields
		// true, and only a stored value other than 1 disables it.
		boolean enabled = configData == null || (configData.optInt(StringHelper.decode(""), 1) == 1);
		LogUtil.debug(StringHelper.decode(""), StringHelper.decode("") + String.valueOf(enabled));
		return enabled;
	}

	public final List<MediaItem> parseItems(JSONObject config, String defaultDetail) {
		Preconditions2.checkNotNullParameter(config, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(defaultDetail, StringHelper.decode(""));
		List<MediaItem> result = new ArrayList<>();
        try {
            // getJSONArray throws when the key is absent; the catch below then returns the empty
            // list, or the items parsed so far if a later get fails.
            JSONArray ads = config.getJSONArray(StringHelper.decode(""));
            if (ads != null && ads.length() > 0) {
                int length = ads.length();
                if (length > 0) {
                    int i = 0;
                    do {
                        int index = i;
                        i++;
                        Object item = ads.get(index);
                        // Entries that are not JSON objects, and objects parseItem rejects, are
                        // skipped rather than ending the loop; for entries [obj with id 5, "x",
                        // obj with id 0] the result holds one item.
                        if ( item != null && item instanceof JSONObject) {
                            MediaItem menu = parseItem((JSONObject) item, defaultDetail);
                            if (menu != null) {
                                result.add(menu);
                            }
                        }
                    } while (i < length);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
	}

    private static final void onConfigUpdate(ItemParser2 parser, int id, boolean state) {
        Preconditions2.checkNotNullParameter(parser, StringHelper.decode(""));
        var promoManager = PromoManager.INSTANCE;
        var configData = promoManager.getPromoConfig();
        if (configData != null) {
            // The id and state arguments are ignored; a config without the version key leaves the
            // current value in place.
            parser.setConfigVersion(configData.optInt(StringHelper.decode(""), parser.getConfigVersion()));
        }
    }

    /**
     * Field initializers run before the constructor body, so this callback is already set when the
     * constructor passes it to fetchConfig.
     */
    private final ToggleListener callback =  (id, state) -> onConfigUpdate(this, id, state);

    public ItemParser2() {
        PromoManager.INSTANCE.fetchConfig(callback);
    }

    private final MediaItem parseItem(JSONObject config, String defaultDetail) throws JSONException {
        // Item fields live in a nested object; the entry's buttons are read from the outer entry
        // object further down.
        JSONObject data =  config.optJSONObject(StringHelper.decode(""));
        if (data == null) {
            return null;
        }
        String name = data.optString(StringHelper.decode(""), "");
		String artist = data.optString(StringHelper.decode(""), "");
		String url = data.optString(StringHelper.decode(""), "");

        int id = data.optInt(StringHelper.decode(""), 0);
        String title = data.optString(StringHelper.decode(""), "");
        String imageUrl = data.optString(StringHelper.decode(""), "");
        long created = data.optLong(StringHelper.decode(""), 0L);
        long updatedAt = data.optLong(StringHelper.decode(""), 0L);

        double duration = data.optDouble(StringHelper.decode(""), -1.0D);

        List<String> tags =  parseStringList(data.optJSONArray(StringHelper.decode("")));
        // parseStringList returns null for a missing or empty array, so both lists fall back to
        // empty lists and are never null on the item.
        if (tags == null) {
            tags = CollectionUtils.newEmptyList();
        }
		List<String> authrors =  parseStringList(data.optJSONArray(StringHelper.decode("")));
        if (authrors == null) {
            authrors = CollectionUtils.newEmptyList();
        }
		String reload = data.optString(StringHelper.decode(""), StringHelper.decode(""));


		List<StringTriple> buttons = new ArrayList<>();
		// Button objects missing a field get "" from optString, so each StringTriple always holds
		// three strings.
		JSONArray buttonsJa = config.optJSONArray(StringHelper.decode(""));
		if (buttonsJa != null && buttonsJa.length() > 0) {
            int length = buttonsJa.length();
            if (length > 0) {
                int i = 0;
                do {
                    int index = i;
                    i++;
                    Object object = buttonsJa.get(index);
                    if (object != null && object instanceof JSONObject) {
                        JSONObject item = (JSONObject) object;
                        String buttonText = item.optString(StringHelper.decode(""));
                        Preconditions2.checkNotNullExpressionValue(buttonText, StringHelper.decode(""));
                        String buttonData = item.optString(StringHelper.decode(""));
                        Preconditions2.checkNotNullExpressionValue(buttonData, StringHelper.decode(""));
                        String buttonIcon = item.optString(StringHelper.decode(""));
                        Preconditions2.checkNotNullExpressionValue(buttonIcon, StringHelper.decode(""));
                        buttons.add(new StringTriple(buttonText, buttonData, buttonIcon));
                    } 
                } while (i < length);
            }
		}
		// Rejects entries whose id is zero or negative (the default 0 when missing) or whose
		// update time is negative; for example an entry with id 0 returns null even if the rest is
		// filled in.
		if (id > 0 && updatedAt >= 0L) {
            MediaItem item = new MediaItem(id);
            item.setDetail(defaultDetail);
            Preconditions2.checkNotNullExpressionValue(title, StringHelper.decode(""));
            item.setTitle(title);
            Preconditions2.checkNotNullExpressionValue(url, StringHelper.decode(""));
            item.setUrl(url);
            item.setDurationMillis(duration);
            Preconditions2.checkNotNullExpressionValue(name, StringHelper.decode(""));
            item.setName(name);
            item.setTags(tags);
            item.setAliases(authrors);
            item.setUpdatedAt(updatedAt);
            item.setStartTime(created);
            Preconditions2.checkNotNullExpressionValue(artist, StringHelper.decode(""));
            item.setArtist(artist);
            Preconditions2.checkNotNullExpressionValue(imageUrl, StringHelper.decode(""));
            // The image URL is stored through setKey and the reload value through setFilter.
            item.setKey(imageUrl);
            Preconditions2.checkNotNullExpressionValue(reload, StringHelper.decode(""));
            item.setFilter(reload);
            item.setEntries(buttons);
			return item;
		}

		return null;
	}

    public final List<String> parseStringList(JSONArray payload) {
        // Returns null for both a missing and an empty array, so callers cannot tell the two
        // apart.
        if (payload == null) {
            return null;
        }
        int count = payload.length();
        if (count == 0) {
            return null;
        }
        List<String> values = new ArrayList<>(count);
        for (int index =0 ; index < count; index++) {
            values.add(payload.optString(index));
        }
        return values;
    }
}
