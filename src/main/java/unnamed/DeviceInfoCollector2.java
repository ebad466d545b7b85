/*
 * Gathers app package data, device model, OS release, stored identifiers, locale, screen metrics,
 * network type and the current user's account fields into one PropertyStore, which getConfig
 * returns. The constructor fills most entries once. getConfig fetches the channel again on every
 * call, and fills the device key and the memory value only while they are still missing. The
 * collector registers with the UserSettings singleton, so onSettingsChanged rewrites the four
 * account entries and then flushes the sync service. Two identifiers are read from preferences
 * first, and are fetched through ConfigFetcher and saved back only when they are absent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class DeviceInfoCollector2 implements SettingsProvider, UserSettings.Observer2 {

    /**
     * A single mutable store shared by the constructor, getConfig and onSettingsChanged; getConfig
     * hands out this same instance rather than a snapshot.
     */
    PropertyStore params = new PropertyStore();

    ServiceProvider appContext;

    String deviceKey;

    /**
     * Both times stay 0 if the package lookup fails, which makes isEnabled return false.
     */
    long firstInstallTime = 0;
    long lastUpdateTime = 0;
    String versionName = "";
    int versionCode = 0;
    /**
     * Zero acts as "not read yet"; getConfig keeps retrying the read while it stays 0.
     */
    int cachedMemory;
    UserSettings sessionTracker;

    public DeviceInfoCollector2(ServiceProvider appContext) {
        // Only NameNotFoundException is caught; if getPackageInfo throws it, every later entry is
        // skipped, sessionTracker stays null and no observer is registered.
        try {
            this.appContext = appContext;
            Context context = appContext.getContext();

            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo pkgInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = pkgInfo.firstInstallTime;
            lastUpdateTime = pkgInfo.lastUpdateTime;
            versionName = pkgInfo.versionName;
            versionCode = pkgInfo.versionCode;
            int format = JsonConfigLoader.getVersion(context);
            params.putNumber(StringDecoder.decode(StringHelper.decode("")), format);
            params.putString(StringDecoder.decode(StringHelper.decode("")), packageName);
            params.putNumber(StringDecoder.decode(StringHelper.decode("")), 1);
            String deviceModel = Build.MODEL;
            // A null or empty model is replaced so that the store always receives a non-null
            // string.
            if (TextUtils.isEmpty(deviceModel))
                deviceModel = "";
            params.putString(StringDecoder.decode(StringHelper.decode("")), deviceModel);
            String version = Build.VERSION.RELEASE;
            if (TextUtils.isEmpty(version))
                version = "";
            params.putString(StringDecoder.decode(StringHelper.decode("")), version);

            String appId = loadStoredAppId();
            params.putString(StringDecoder.decode(StringHelper.decode("")), appId);

            String deviceId = loadStoredSerial();
            params.putString(StringDecoder.decode(StringHelper.decode("")), deviceId);


            // The key may come back empty here; getConfig fetches it again later in that case.
            deviceKey = getDeviceKey();
            params.putString(StringDecoder.decode(StringHelper.decode("")), deviceKey);
            Resources res = context.getResources();
            Configuration conf = res.getConfiguration();
            Locale locale;

            // On API 24 and later the first entry of the configuration's locale list is used;
            // older releases fall back to the JVM default locale.
            if (android.os.Build.VERSION.SDK_INT>=24)
            {
                //noinspection ConstantConditions
                locale = conf.getLocales().get(0);
            }
            else
            {
                locale = Locale.getDefault();
            }

            String languageName = locale.getLanguage();
            params.putString(StringDecoder.decode(StringHelper.decode("")), languageName);
            String countryName = locale.getCountry();
            params.putString(StringDecoder.decode(StringHelper.decode("")), countryName);
            int density = ScreenUtils.getDensityDpi();
            params.putNumber(StringDecoder.decode(StringHelper.decode("")), density);

            Point resolution = ScreenUtils.getRealSize(context);
            // The resolution is stored as one string: the width, a decoded separator, then the
            // height.
            params.putString(StringDecoder.decode(StringHelper.decode("")),
                    resolution.x + StringDecoder.decode(StringHelper.decode("")) + resolution.y);

            params.putNumber(StringDecoder.decode(StringHelper.decode("")), ScreenUtils.getDiagonalInches(context));

            long current = System.currentTimeMillis();
            String currentStr = "" + current;
            // The value is the hash of the decimal millisecond string reduced modulo 1000, so a
            // hash of 1234567 stores 567.
            int len = Math.abs(currentStr.hashCode());
            len = len % 1000;
            params.putNumber(StringDecoder.decode(StringHelper.decode("")), len);

            int connectType = NetworkUtils2.getNetworkType(appContext.getContext());
            params.putNumber(StringDecoder.decode(StringHelper.decode("")), connectType);

            // The extra version entries are added only when the app has been updated since it was
            // first installed.
            if(isEnabled()) {
                params.putNumber(StringDecoder.decode(StringHelper.decode("")), 1);
                params.putString(StringDecoder.decode(StringHelper.decode("")), versionName);
                params.putNumber(StringDecoder.decode(StringHelper.decode("")), versionCode);
                params.putString(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
            }
            sessionTracker = UserSettings.getInstance();
            params.putString(StringDecoder.decode(StringHelper.decode("")), sessionTracker.getAccountName());
            params.putString(StringDecoder.decode(StringHelper.decode("")), sessionTracker.getEmail());
            params.putString(StringDecoder.decode(StringHelper.decode("")), sessionTracker.getFullName());
            params.putString(StringDecoder.decode(StringHelper.decode("")), sessionTracker.getDisplayName());

            // From here on, account changes reach this object through onSettingsChanged.
            sessionTracker.addObserver(this, false);

        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only printed, so the object remains usable but only partly filled.
            e.printStackTrace();
        }
    }

    /**
     * Looks in preferences first; on a miss, fetches through ConfigFetcher and saves a non-empty
     * result with apply(), which writes asynchronously. Returns an empty string when both sources
     * give nothing.
     */
    private String loadStoredAppId() {
        int version = getFormatVersion();
        String appId = appContext.getPreferences().getString(StringDecoder.decode(StringHelper.decode("")), null);
        if (!TextUtils.isEmpty(appId))
            return appId;

        appId = ConfigFetcher.fetchAppId(appContext.getContext());
        if (!TextUtils.isEmpty(appId)) {
            appContext.getPreferences().edit().putString(StringDecoder.decode(StringHelper.decode("")), appId).apply();
            return appId;
        }

        return "";
    }

    private static int getFormatVersion() {
        return 1;
    }

    /**
     * Follows the same preference-then-fetch-then-save pattern as loadStoredAppId, but under its
     * own key and with its own fetch call.
     */
    private String loadStoredSerial() {
        int version = getFormatVersion();
        String serial = appContext.getPreferences().getString(StringDecoder.decode(StringHelper.decode("")), null);
        if (!TextUtils.isEmpty(serial))
            return serial;

        serial = ConfigFetcher.fetchSerial(appContext.getContext());
        if (!TextUtils.isEmpty(serial)) {
            appContext.getPreferences().edit().putString(StringDecoder.decode(StringHelper.decode("")), serial).apply();
            return serial;
        }

        return "";
    }

    // True once the app has been updated after its first install
    @Override
    public boolean isEnabled() {
        // Compares the two package timestamps read in the constructor; equal times mean the app
        // has not been updated.
        return lastUpdateTime > firstInstallTime;
    }

    @Override
    public PropertyStore getConfig() {
        // Retries the device key while it is still empty, in case the fetch in the constructor
        // produced nothing.
        if (TextUtils.isEmpty(deviceKey)) {
            deviceKey = getDeviceKey();
            params.putString(StringDecoder.decode(StringHelper.decode("")), deviceKey);
        }
        // The channel is fetched again and overwritten on every call.
        params.putString(StringDecoder.decode(StringHelper.decode("")), getChannel());

        if (cachedMemory == 0) {
            // The value read is divided by 1024 and truncated, so 8388608 gives 8192; a read below
            // 1024 leaves 0, and the read is repeated on the next call.
            cachedMemory = (int) (LongFileReader.readValue() / (1024));
            params.putNumber(StringDecoder.decode(StringHelper.decode("")), cachedMemory);
        }
        return params;
    }

    @Override
    public int getType() {
        // getType returns the package version code captured in the constructor.
        return versionCode;
    }

    public String getDeviceKey() {
        return ConfigFetcher.fetchDeviceKey(appContext.getContext());
    }

    public String getChannel() {
        return ConfigFetcher.fetchChannel(appContext.getContext());
    }

    @Override
    public int getCount() {
        // getCount is computed from InstallTracker on each call rather than cached.
        return InstallTracker.getHoursSinceFirstLaunch();
    }

    @Override
    public String getName() {
        return versionName;
    }

    @Override
    public int getVersion() {
        // getVersion also comes from InstallTracker, counted in days instead of hours.
        return InstallTracker.getDaysSinceFirstLaunch();
    }


    @Override
    public void onSettingsChanged(UserSettings source) {
        params.putString(StringDecoder.decode(StringHelper.decode("")), source.getAccountName());
        params.putString(StringDecoder.decode(StringHelper.decode("")), source.getEmail());
        params.putString(StringDecoder.decode(StringHelper.decode("")), source.getFullName());
        params.putString(StringDecoder.decode(StringHelper.decode("")), source.getDisplayName());

        // The flush runs after all four entries are rewritten, so it sees the new values.
        appContext.getSyncService().flush();
    }

}
