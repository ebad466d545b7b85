/*
 * Gathers app and device facts into JSONObjects for reporting. getAppInfo puts package and version
 * data on a root object and nests the SDK details beneath it. getDeviceInfo builds a root from the
 * user agent, build fields, locale, network type and device id, while getTrackingInfo starts from
 * RequestFactory.create instead. Both add emulator, compatibility and two connection-mode codes
 * only when FeatureFlags2 is neither available nor ready. The config holder and connectivity
 * helper are built lazily by the two factory singletons and then reused by every call, and all
 * JSON keys are decoded at runtime.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.webkit.WebSettings;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

/**
 * 设备信息收集器
 * 收集应用和设备的各种信息
 */
public final class DeviceInfoCollector {

    /**
     * Single shared collector; the private constructor prevents any other instance.
     */
    public static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();
    /**
     * Second name for the same object as INSTANCE, not a separate collector.
     */
    public static final DeviceInfoCollector instance = INSTANCE;
    /**
     * Holds the PlatformSelector from ConfigHolderFactory, created on the first getConfigHolder
     * call and reused afterwards.
     */
    private static final Lazy configHolderLazy = LazyKt.lazy(ConfigHolderFactory.INSTANCE);
    /**
     * Holds the ConnectivityFactory from HelperFactory, created on the first getSharedHelper call
     * and reused afterwards.
     */
    private static final Lazy helperLazy = LazyKt.lazy(HelperFactory.INSTANCE);

    private DeviceInfoCollector() {
    }

    /**
     * The cast holds because HelperFactory.get always returns a ConnectivityFactory.
     */
    private ConnectivityFactory getSharedHelper() {
        return (ConnectivityFactory) helperLazy.getValue();
    }

    /**
     * Joins language and country with an underscore, so language "en" and country "US" give
     * "en_US". An empty country gives just "en", and script and variant are dropped.
     */
    private static String localeToTag(Locale locale) {
        String language = locale.getLanguage(); 
        String country = locale.getCountry();
        if (country.length() > 0) {
            language = language + "_" + country;
        }
        return language;
    }

    private final PlatformSelector getConfigHolder() {
        return (PlatformSelector) configHolderLazy.getValue();
    }

    /**
     * 获取应用信息
     *
     * @param context Android上下文
     * @return 包含应用信息的JSONObject
     */
    public final JSONObject getAppInfo(Context context) {
        // Any exception from the lookups or puts is swallowed and a new empty object is returned,
        // so callers never receive a half-filled root.
        try {
            String packageName = context.getPackageName();
            int versionCode = PackageUtils2.getVersionCode(context, context.getPackageName());
            String versionName = PackageUtils2.getVersionName(context, context.getPackageName());
            // The id is read through SdkManager's config and settings, and a failure anywhere in
            // that chain ends in the catch below.
            String sdkId = String.valueOf(SdkManager.getInstance().getConfig().getSettings().getId());

            JSONObject root = new JSONObject();
            root.put(StringDecoder.decode(""), packageName);
            root.put(StringDecoder.decode(""), versionName);

            // Version code, version name, SDK id, days since first launch and the signature flag
            // go into this nested object, which is added to the root last.
            JSONObject appInfo = new JSONObject();
            appInfo.put(StringDecoder.decode(""), versionCode);
            appInfo.put(StringDecoder.decode(""), versionName);
            appInfo.put(StringDecoder.decode(""), sdkId);
            appInfo.put(StringDecoder.decode(""), InstallTracker.getDaysSinceFirstLaunch());

            // 布尔结果以 int 存储 (1/0)
            appInfo.put(StringDecoder.decode(""), AppSignatures.hasValidSignature(context) ? 1 : 0);

            root.put(StringDecoder.decode(""), appInfo);
            return root;
        } catch (Exception e) {
            return new JSONObject();
        }
    }
    /**
     * 获取设备信息
     *
     * @param context Android上下文
     * @return 包含设备信息的JSONObject
     */
    public final JSONObject getDeviceInfo(Context context) {
        try {
            String userAgent = getUserAgent(context);
            String brand = Build.BRAND;
            if (brand.length() == 0) {
                brand = "";
            }
            String model = Build.MODEL;
            if (model.length() == 0) {
                model = "";
            }
            String locale = getLocaleTag(context);
            // This field is a fixed decoded string, not a value read from the device locale.
            String language = StringDecoder.decode("");
            String release = Build.VERSION.RELEASE;
            if (release.length() == 0) {
                release = "";
            }
            String networkTypeName = NetworkMonitor.getNetworkTypeName(context);
            String deviceInfo = DeviceInfo.getDeviceId(context);
            JSONObject root = new JSONObject();
            root.put(StringDecoder.decode(""), userAgent);
            root.put(StringDecoder.decode(""), brand);
            root.put(StringDecoder.decode(""), model);
            root.put(StringDecoder.decode(""), locale);
            root.put(StringDecoder.decode(""), language);
            root.put(StringDecoder.decode(""), release);
            root.put(StringDecoder.decode(""), networkTypeName);
            root.put(StringDecoder.decode(""), deviceInfo);
            // The extra fields are added only when both flags are false; if either one is true,
            // the root holds just the eight fields above.
            if (!FeatureFlags2.INSTANCE.isAvailable() && !FeatureFlags2.INSTANCE.isReady()) {
                root.put(StringDecoder.decode(""), EmulatorDetector.getDetectionResult());
                root.put(StringDecoder.decode(""), CompatibilityChecker.checkStatus());
                
                // The selected mode is mapped to a code: Wi-Fi gives 1, mobile gives 0, and any
                // other value keeps the default 3.
                NetworkState mode = INSTANCE.getConfigHolder().selectMode(context);
                int modeValue = 3;
                if (RuntimeChecks.areEqual(mode, NetworkState.KIND.getWifi()) ) {
                    modeValue = 1;
                } else if (RuntimeChecks.areEqual(mode, NetworkState.KIND.getMobile())) {
                    modeValue = 0;
                }
                root.put(StringDecoder.decode(""), modeValue);
                
                // The helper's result uses the same mapping as the mode above: Wi-Fi 1, mobile 0,
                // otherwise 3.
                NetworkState built = INSTANCE.getSharedHelper().build(context);
                int builtValue = 3;
                if (RuntimeChecks.areEqual(built, NetworkState.KIND.getWifi())) {
                    builtValue = 1;
                } else if (RuntimeChecks.areEqual(built, NetworkState.KIND.getMobile())) {
                    builtValue = 0;
                }
                root.put(StringDecoder.decode(""), builtValue);
            }
            return root;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * 获取本地化标签
     *
     * @param context Android上下文
     * @return 本地化标签
     */
    public final String getLocaleTag(Context context) {
        // Tries the context's configuration first and then the process default. On API 24 and
        // above, each path takes the first entry of the locale list, and below that the single
        // locale field. An exception is printed and the next path is tried. A null context goes
        // straight to the default, and if both paths fail the result is empty.
        if (context != null) {
            try {
                if (Build.VERSION.SDK_INT >= 24) {
                    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                    return localeToTag(locale);
                }
                Locale locale = context.getResources().getConfiguration().locale;
                return localeToTag(locale);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                Locale locale = LocaleList.getDefault().get(0);
                return localeToTag(locale);
            }
            Locale locale = Locale.getDefault();
            return localeToTag(locale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 获取用户代理字符串
     *
     * @param context Android上下文
     * @return 用户代理字符串
     */
    public final String getUserAgent(Context context) {
        try {
            String userAgent;
            // The WebView default agent is only requested on API 17 and above; older versions and
            // failures both leave it empty, so the system property below is tried.
            if (Build.VERSION.SDK_INT >= 17) {
                try {
                    userAgent = WebSettings.getDefaultUserAgent(context.getApplicationContext());
                } catch (Exception e) {
                    userAgent = "";
                }
            } else {
                userAgent = "";
            }
            if (userAgent.length() == 0) {
                try {
                    // A null property result is mapped to empty, so the loop below never sees
                    // null.
                    userAgent = System.getProperty(StringDecoder.decode(""));
                    if (userAgent == null) {
                        userAgent = "";
                    }
                } catch (Exception e) {
                    userAgent = "";
                }
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < userAgent.length(); i++) {
                char ch = userAgent.charAt(i);
                // Printable ASCII 32 to 126 is copied as is. Every other char, such as a tab (9)
                // or a non-Latin letter, is replaced by its numeric code formatted with a decoded
                // pattern, so the result stays within safe header characters.
                if (ch > 31 && ch < 127) {
                    sb.append(ch);
                } else {
                    // 非可打印 ASCII 字符按格式转义
                    sb.append(String.format(StringDecoder.decode(""),
                            Arrays.copyOf(new Object[]{Integer.valueOf(ch)}, 1)));
                }
            }
            String resultStr = sb.toString();
            return resultStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取基础跟踪信息
     *
     * @param context Android上下文
     * @return 包含跟踪信息的JSONObject
     */
    public final JSONObject getTrackingInfo(Context context) {
        // Unlike the other getters, this method does not swallow failures: any Throwable, checked
        // or not, reaches the caller unchanged.
        try {
            // 创建包含基础跟踪信息的JSONObject
            JSONObject trackingInfo = RequestFactory.create(context);

            // 如果配置不可用且不处于就绪状态，则添加额外的跟踪信息
            if (!FeatureFlags2.INSTANCE.isAvailable() && !FeatureFlags2.INSTANCE.isReady()) {
                trackingInfo.put(StringDecoder.decode(""), EmulatorDetector.getDetectionResult());
                trackingInfo.put(StringDecoder.decode(""), CompatibilityChecker.checkStatus());

                NetworkState configMode = INSTANCE.getConfigHolder().selectMode(context);
                int checkConnectionTypeResult = 3;
                if (RuntimeChecks.areEqual(configMode, NetworkState.KIND.getWifi())) {
                    checkConnectionTypeResult = 1;
                } else if (RuntimeChecks.areEqual(configMode, NetworkState.KIND.getMobile())) {
                    checkConnectionTypeResult = 0;
                }
                trackingInfo.put(StringDecoder.decode(""), checkConnectionTypeResult);

                NetworkState sharedHelperResult = INSTANCE.getSharedHelper().build(context);
                // The default here is 0 rather than 3, but the branches give Wi-Fi 1, anything
                // other than mobile 3, and mobile 0, which are the same codes as in getDeviceInfo.
                int sharedHelperCheckConnectionTypeResult = 0;
                if (RuntimeChecks.areEqual(sharedHelperResult, NetworkState.KIND.getWifi())) {
                    sharedHelperCheckConnectionTypeResult = 1;
                } else if (!RuntimeChecks.areEqual(sharedHelperResult, NetworkState.KIND.getMobile())) {
                    sharedHelperCheckConnectionTypeResult = 3;
                }
                trackingInfo.put(StringDecoder.decode(""), sharedHelperCheckConnectionTypeResult);
            }

            return trackingInfo;
        } catch (Throwable t) {
            // sneakyThrow always throws, so the throw keyword here only ends the flow of the
            // method.
            throw sneakyThrow(t);
        }
    }

    // 不声明受检异常而原样重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original object is thrown unchanged.
        throw (T) thrown;
    }
}
