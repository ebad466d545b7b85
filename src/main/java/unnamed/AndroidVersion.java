/*
 * Reads the device API level once at class load and exposes it as static boolean flags for version
 * checks. It also offers a locale lookup that picks a source suited to the API level. Several
 * flags hold the same test twice: one copy is set in its declaration from Build.VERSION.SDK_INT,
 * the other in the static block from sdkVersion. The non-final flags are public, so any code can
 * reassign them after load.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class AndroidVersion {
    /**
     * Assigned as the first statement of the static block, and every flag in the block reads it,
     * so it must stay first.
     */
    public static final int sdkVersion;
    public static boolean atLeastApi11;
    public static boolean atLeastApi12;
    public static boolean atLeastApi14Mutable;
    public static boolean isSdk15Release;
    public static final boolean atLeastApi8 = Build.VERSION.SDK_INT >= 8;
    public static final boolean atLeastApi9 = Build.VERSION.SDK_INT >= 9;
    public static final boolean atLeastApi14 = Build.VERSION.SDK_INT >= 14;
    public static final boolean atLeastApi16 = Build.VERSION.SDK_INT >= 16;
    public static final boolean atLeastApi18 = Build.VERSION.SDK_INT >= 18;
    public static final boolean atLeastApi19 = Build.VERSION.SDK_INT >= 19;
    public static final boolean atLeastApi21 = Build.VERSION.SDK_INT >= 21;
    public static final boolean atLeastApi22 = Build.VERSION.SDK_INT >= 22;
    public static boolean isBelowApi11;
    public static final boolean atLeastApi8Const;
    public static final boolean atLeastApi9Const;
    public static final boolean atLeastApi11Const;
    public static final boolean atLeastApi12Const;
    public static final boolean atLeastApi13;
    public static final boolean atLeastApi14Const;
    public static final boolean atLeastApi15;
    public static final boolean isApi15Release;
    public static final boolean atLeastApi16Const;
    public static final boolean atLeastApi17;
    public static final boolean atLeastApi18Const;
    public static final boolean atLeastApi19Const;
    public static final boolean atLeastApi21Const;
    public static final boolean atLeastApi22Const;
    public static final boolean atLeastApi23;
    public static final boolean isApi23;
    public static boolean isBelowApi11Flag;
    public static boolean isBelowApi14;
    public static boolean isBelowApi16;
    public static boolean isBelowApi19;
    public static boolean isBelowApi20;
    public static boolean isBelowApi21;

    /**
     * On API 24 and above this returns the first entry of the system Resources configuration's
     * locale list; below that it uses Locale.getDefault(), so SDK_INT 23 takes the getDefault
     * branch.
     */
    public static Locale getLocale() {
        getLocaleIndex();
        return Build.VERSION.SDK_INT >= 24 ? Resources.getSystem().getConfiguration().getLocales().get(0) : Locale.getDefault();
    }

    private static int getLocaleIndex() {
        return 1;
    }

    static {
        sdkVersion = Build.VERSION.SDK_INT;
        atLeastApi8Const = AndroidVersion.sdkVersion >= 8;
        atLeastApi9Const = AndroidVersion.sdkVersion >= 9;
        atLeastApi11Const = AndroidVersion.sdkVersion >= 11;
        atLeastApi12Const = AndroidVersion.sdkVersion >= 12;
        atLeastApi13 = AndroidVersion.sdkVersion >= 13;
        atLeastApi14Const = AndroidVersion.sdkVersion >= 14;
        atLeastApi15 = AndroidVersion.sdkVersion >= 15;
        // True only on API 15 or later when Build.VERSION.RELEASE equals the decoded string; the
        // && short-circuits, so the decode is not run below API 15.
        isApi15Release = AndroidVersion.atLeastApi15 && Build.VERSION.RELEASE.equals(StringDecoder.decode(StringHelper.decode("")));
        atLeastApi16Const = AndroidVersion.sdkVersion >= 16;
        atLeastApi17 = AndroidVersion.sdkVersion >= 17;
        atLeastApi18Const = AndroidVersion.sdkVersion >= 18;
        atLeastApi19Const = AndroidVersion.sdkVersion >= 19;
        atLeastApi21Const = AndroidVersion.sdkVersion >= 21;
        atLeastApi22Const = AndroidVersion.sdkVersion >= 22;
        atLeastApi23 = AndroidVersion.sdkVersion >= 23;
        // An exact match, unlike atLeastApi23: on API 24 this is false while atLeastApi23 is true.
        isApi23 = AndroidVersion.sdkVersion == 23;
        isBelowApi11Flag = AndroidVersion.sdkVersion < 11;
        isBelowApi14 = AndroidVersion.sdkVersion < 14;
        isBelowApi16 = AndroidVersion.sdkVersion < 16;
        isBelowApi19 = AndroidVersion.sdkVersion < 19;
        isBelowApi20 = AndroidVersion.sdkVersion < 20;
        isBelowApi21 = AndroidVersion.sdkVersion < 21;
        atLeastApi11 = AndroidVersion.sdkVersion >= 11;
        atLeastApi12 = AndroidVersion.sdkVersion >= 12;
        atLeastApi14Mutable = AndroidVersion.sdkVersion >= 14;
        // The same test as isApi15Release, stored in a non-final field.
        isSdk15Release = AndroidVersion.sdkVersion >= 15 && Build.VERSION.RELEASE.equals(StringDecoder.decode(StringHelper.decode("")));
        // Must come after the line that sets atLeastApi11. Placed earlier, it would read that
        // field's default false and become true on every device.
        isBelowApi11 = !AndroidVersion.atLeastApi11;
    }
}
