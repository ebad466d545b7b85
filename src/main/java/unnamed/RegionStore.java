/*
 * Keeps one process-wide country code. It is loaded at class initialisation from the
 * SessionManager key-value store, with the device locale's country as fallback, and is written
 * back whenever a different non-empty code is set.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class RegionStore {
    // must be initialised before the instance, whose constructor reads it
    private static String countryPrefKey = StringDecoder.decode(StringHelper.decode(""));

    private static volatile RegionStore instance = new RegionStore();

    private String countryCode;

    private RegionStore() {
        // A stored code wins. The locale is read only when the stored value is empty, and the
        // field stays empty if the locale is null.
        countryCode = SessionManager.getKv().getString(countryPrefKey, "");
        if (TextUtils.isEmpty(countryCode)) {
            Locale locale = AndroidVersion.getLocale();
            if (locale != null) {
                countryCode = locale.getCountry();
            }
        }
    }

    /**
     * Null or empty input is ignored. Otherwise the code is trimmed and stored only when it
     * differs, so setting " US " after "US" writes nothing.
     */
    public static void setCountryCode(String countryCode) {
        getStoreVersion();
        if (instance != null && !TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.trim();
            if (TextUtils.equals(instance.countryCode, countryCode)) {
                return;
            }
            instance.countryCode = countryCode;
            SessionManager.getKv().putString(countryPrefKey, instance.countryCode);
        }
    }

    private static int getStoreVersion() {
        return 1;
    }

    public static String getCountryCode() {
        getStoreVersion();
        if (instance == null) {
            return AndroidVersion.getLocale().getCountry();
        }
        return instance.countryCode;
    }
}
