/*
 * Wraps app-level settings and actions: sharing the app, opening two configured links, reading
 * user and device data, and reading remote or promo configuration. Local values come from an asset
 * JSON loaded by loadConfig or from JsonConfigLoader.loadDefault, and remote values come from
 * SessionManager under keys decoded once when the class loads. shareApp builds an intent from
 * package, device and install data plus two formatted string resources. The link and share methods
 * fall back to empty strings when the asset or a key is absent, so they never fail on missing
 * config.
 */
package com.peldeza.reaspaesea;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaeb.WeaspaebViewActivity;

import java.util.Arrays;

import org.json.JSONObject;

import unnamed.JsonAssetLoader;
import unnamed.JsonConfigLoader;
import unnamed.LogUtil;
import unnamed.InstallTracker;
import unnamed.ConfigFetcher;
import unnamed.PackageUtils2;
import unnamed.Preconditions2;
import unnamed.SessionManager;
import unnamed.SharedInstance;
import unnamed.StringHelper;
import unnamed.ToggleListener;

public final class PromoManager {
   private static final String firstUrlKey;
   private static final String secondUrlKey;
   private static final String shareTextKey;
   public static final String promoConfigKey;
   public static final String remoteConfigKey;
   public static final PromoManager INSTANCE;

   private PromoManager() {}

   /**
    * Serializes the default config JSON as a string; getSessionInfo does the same but does not
    * check the context for null first.
    */
   public final String getDeviceInfo(Context context) {
      Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
      JSONObject info = JsonConfigLoader.loadDefault(context);
      String deviceInfo = info.toString();
      Preconditions2.checkNotNullExpressionValue(deviceInfo, StringHelper.decode(""));
      return deviceInfo;
   }

   public final String getSessionInfo(Context context) {
      JSONObject config = JsonConfigLoader.loadDefault(context);
      String info = config.toString();
      Preconditions2.checkNotNullExpressionValue(info, StringHelper.decode(""));
      return info;
   }

   /**
    * Subscribes the listener to changes of the promo config key, with the third argument set to
    * false.
    */
   public final void fetchConfig(ToggleListener listener) {
    SessionManager.getInstance().subscribe(promoConfigKey, listener,false);
   }


   public final void shareApp(Context context) {
      Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
      JSONObject config = loadConfig(context);
      String shareText = config.optString(shareTextKey);
      // With no share text in the asset config, no intent is built and nothing is started.
      if (TextUtils.isEmpty(shareText)) {
         return;
      }

      Intent intent = new Intent(StringHelper.decode(""));
      String pkg = context.getPackageName();
      int versionCode = PackageUtils2.getVersionCode(context, pkg);
      String versionName = PackageUtils2.getVersionName(context, pkg);
      String appName = PackageUtils2.getAppLabel(context, pkg);
      int daysSinceFirstLaunch = InstallTracker.getDaysSinceFirstLaunch();
      String deviceModel = Build.MODEL;
      String androidVersion = Build.VERSION.RELEASE;
      String deviceInfo = ConfigFetcher.getSystemInfo(context);
      SharedInstance sharedInstance = SharedInstance.INSTANCE;
      String appNameVal = context.getResources().getString(R.string.ito_rm_npvbh);
      Preconditions2.checkNotNullExpressionValue(appNameVal, StringHelper.decode(""));
      // Fills the subject template with the app label and the version code turned into text, e.g.
      // version code 12 becomes "12".
      String subject = String.format(appNameVal, Arrays.copyOf(new Object[]{appName, "" + versionCode}, 2));
      Preconditions2.checkNotNullExpressionValue(subject, StringHelper.decode(""));
      String bodyTemplate = context.getResources().getString(R.string.ncy_bz_mqptf);
      Preconditions2.checkNotNullExpressionValue(bodyTemplate, StringHelper.decode(""));
      // The body template gets seven values in this order: label, version name, version code, days
      // since first launch, device model, Android release and system info.
      String body = String.format(bodyTemplate, Arrays.copyOf(new Object[]{appName, versionName, "" + versionCode, "" + daysSinceFirstLaunch, deviceModel, androidVersion, deviceInfo}, 7));
      Preconditions2.checkNotNullExpressionValue(body, StringHelper.decode(""));
      intent.setType(StringHelper.decode(""));
      // The share text goes in as a one-element string array.
      intent.putExtra(StringHelper.decode(""), new String[]{shareText});
      intent.putExtra(StringHelper.decode(""), subject);
      intent.putExtra(StringHelper.decode(""), body);

      // Any failure to start the activity, such as no app handling the intent, is caught and only
      // printed, so sharing never crashes the caller.
      try {
         context.startActivity(intent);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Reads the bundled asset each time it is called, with no caching.
    */
   private JSONObject loadConfig(Context context) {
      JSONObject json = JsonAssetLoader.loadFromAssets(context, StringHelper.decode(""));
      return json != null ? json : new JSONObject(); // no asset under the hidden name: an empty config
   }

   /**
    * Returns an empty string when the default config is null or lacks the key.
    */
   public final String getUserId(Context context) {
      Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
      JSONObject json = JsonConfigLoader.loadDefault(context);
      String userId = "";
      if (json != null) {
         String key = StringHelper.decode("");
         String value = json.optString(key, "");
         if (value != null) {
            userId = value;
         }
      }
      return userId;
   }

   public final JSONObject getRemoteConfig() {
      return SessionManager.getInstance().getConfigJson(remoteConfigKey);
   }

   public final JSONObject getPromoConfig() {
      return SessionManager.getInstance().getConfigJson(promoConfigKey);
   }

   public final void openFirstLink(Context context) {
      // A missing key yields an empty link, which is still passed to the web view activity.
      String link = loadConfig(context).optString(firstUrlKey, "");
      WeaspaebViewActivity.Companion.start(context, link);
   }

   public final void openSecondLink(Context context) {
      String link = loadConfig(context).optString(secondUrlKey, "");
      WeaspaebViewActivity.Companion.start(context, link);
   }

   // Enabled unless the config is present and sets the flag to something other than 1
   public static final boolean syncAnalyticsFlag() {
      JSONObject config = SessionManager.getInstance().getConfigJson(StringHelper.decode(""));
      boolean enabled = true;
      if (config != null && config.optInt(StringHelper.decode(""), 1) != 1) {
         enabled = false;
      }

      LogUtil.debug(StringHelper.decode(""), Preconditions2.createEntry(StringHelper.decode(""), enabled));
      return enabled;
   }

   static {
      // The instance and all keys are set when the class loads, before any method can read them.
      PromoManager manager = new PromoManager();
      INSTANCE = manager;
      firstUrlKey = StringHelper.decode("");
      secondUrlKey = StringHelper.decode("");
      shareTextKey = StringHelper.decode("");
      promoConfigKey = StringHelper.decode("");
      remoteConfigKey = StringHelper.decode("");
   }
}
