/*
 * Records the installed app's version code in an MMKV store whose ID is the same string used as
 * one of its keys. saveVersionIfChanged reads the version code from PackageManager and compares it
 * with the last saved one. On a change it updates the last version, extends a separator-joined
 * version history string, and stamps the current time under a per-version key. The first version
 * ever recorded is kept under its own key. The public getters read these keys back, and each opens
 * the store again through openStore.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mmkv.MMKV;

public class AppVersionStore {
    private static final String countKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String storeName = StringDecoder.decode(StringHelper.decode(""));
    private static final String timeKeyPrefix;
    private static final String versionCodeKey;
    private static final String versionKey;

    static {
        String str = StringDecoder.decode(StringHelper.decode(""));
        versionKey = str;
        String str2 = StringDecoder.decode(StringHelper.decode(""));
        versionCodeKey = str2;
        String str3 = StringDecoder.decode(StringHelper.decode(""));
        timeKeyPrefix = str3;
    }

    public static String getStoredName() {
        ensureInitialized();
        return openStore().decodeString(storeName);
    }

    private static int ensureInitialized() {
        return 1;
    }

    public static int getStoredVersion() {
        ensureInitialized();
        return openStore().decodeInt(versionCodeKey);
    }

    public static void saveVersionIfChanged(Context context) {
        ensureInitialized();
        MMKV store = openStore();
        int curVersAppCode = getAppVersionCode(context);
        // A missing key decodes as 0, so on a first run any nonzero installed version counts as a
        // change.
        if (curVersAppCode != getSavedVersion()) {
            // With no first version recorded yet, the current code becomes the first version and
            // the history starts as just that code, e.g. "12". Later versions append the separator
            // plus the code to the existing history.
            if (getStoredVersion() == 0) {
                store.encode(versionCodeKey, curVersAppCode);
                store.encode(storeName, curVersAppCode + "");
            } else {
                store.encode(storeName, getStoredName() + StringDecoder.decode(StringHelper.decode("")) + curVersAppCode);
            }
            store.encode(versionKey, curVersAppCode);
            // The time key is the prefix joined with the version code, so each version gets its
            // own timestamp entry.
            store.encode(timeKeyPrefix + curVersAppCode, System.currentTimeMillis());
        }
    }

    public static int getSavedVersion() {
        ensureInitialized();
        return openStore().decodeInt(versionKey);
    }

    private static MMKV openStore() {
        ensureInitialized();
        return MMKV.mmkvWithID(storeName);
    }

    private static int getAppVersionCode(Context context) {
        ensureInitialized();
        int ver = 0;
        try {
            PackageManager pk = context.getPackageManager();
            PackageInfo pi = pk.getPackageInfo(context.getPackageName(), 1024);
            ver = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
        }
        // Any lookup failure leaves 0; saveVersionIfChanged then compares 0 against the saved
        // value.
        return ver;
    }
}
