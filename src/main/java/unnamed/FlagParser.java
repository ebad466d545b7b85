/*
 * Reads an integer flag from a JSON object, treating 1 as true and any other value as false, and
 * returns it with an error text. When reading throws, the fallback is kept and the exception
 * message goes into the error text.
 */
package unnamed;

import org.json.JSONObject;

public final class FlagParser extends ReadyChecker {
    private static final String TAG = StringHelper.decode("");

    public static final FlagParser INSTANCE = new FlagParser();

    private FlagParser() {
        super();
    }

    public final kotlin.Pair<Boolean, String> parseFlag(JSONObject source, String param, boolean fallback, String tag, boolean fetchSuccessful) {
        Preconditions2.checkNotNullParameter(param, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(tag, StringHelper.decode(""));
        String error =  StringHelper.decode("");

        var flagValue = fallback;

        if (source != null) {
            try {
                // The fallback is mapped to a default int so a missing key yields it back:
                // fallback false gives default 2, and 2 == 1 is false.
                int defaultValue = fallback ? 1 : 2;
                flagValue =
                        source.optInt(param, defaultValue) == 1;
                // A successful read clears the error text.
                error = "";
            } catch (Exception e) {
                if (isReady()) {
                    e.printStackTrace();
                }
                error = StringHelper.decode("") + e.getMessage() + "]";
                flagValue = fallback;
            }
        }

        // The result is logged only when the caller reports a successful fetch.
        if (fetchSuccessful) {
            LogUtil.debug(TAG, StringHelper.decode("") + tag + StringHelper.decode("") + flagValue + StringHelper.decode("") + fallback + ")" + error);
        }

        return new kotlin.Pair<>(flagValue, error);
    }
}
