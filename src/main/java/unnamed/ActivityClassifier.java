/*
 * Sorts the app's declared activities into primary and secondary sets by a meta-data boolean, read
 * once at construction, and picks a main activity. The main activity is the first one whose
 * meta-data sets a boolean flag, or else the class of the launcher intent. The filter checks rely
 * on these fields. An activity that is primary, or whose intent carries the skip extra, is
 * flagged. A flagged activity is neither eligible nor excluded. Otherwise, eligible means matching
 * the main activity and excluded means being in the secondary set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class ActivityClassifier implements ActivityFilter {
    String mainActivity;
    Set<String> primaryActivities = new HashSet<>();
    Set<String> secondaryActivities = new HashSet<>();

    public ActivityClassifier(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);

            for (ActivityInfo activityInfo: packageInfo.activities) {
                if(activityInfo != null) {
                    // A warning is logged for any activity whose meta-data contains this key; the
                    // warning does not affect how it is classified.
                    if(activityInfo.metaData != null && activityInfo.metaData.containsKey(StringDecoder.decode(StringHelper.decode("")))) {
                        Logger.warn(SdkManager.tag, StringDecoder.decode(StringHelper.decode("")) + activityInfo.name + StringDecoder.decode(StringHelper.decode("")) + StringDecoder.decode(StringHelper.decode(""))+StringDecoder.decode(StringHelper.decode("")));
                    }
                    // Each activity lands in exactly one set. It is primary when this boolean is
                    // true and secondary otherwise, including when it has no meta-data, since
                    // Bundle.getBoolean returns false for a missing key.
                    if(activityInfo.metaData != null && activityInfo.metaData.getBoolean(StringDecoder.decode(StringHelper.decode("")))) {
                        addPrimary(activityInfo.name);
                    } else {
                        addSecondary(activityInfo.name);
                    }
                    // Only the first matching activity in manifest order becomes the main
                    // activity; later matches are skipped because mainActivity is no longer null.
                    if(mainActivity == null && activityInfo.metaData != null && activityInfo.metaData.getBoolean(StringDecoder.decode(StringHelper.decode("")))) {
                        mainActivity = activityInfo.name;
                    }
                }
            }
            PackageManager pm = context.getPackageManager();

            // If the package has no launch intent either, mainActivity stays null and isEligible
            // returns false for every activity.
            if(TextUtils.isEmpty(mainActivity)) {
                Intent i = pm.getLaunchIntentForPackage(context.getPackageName());
                if(i != null && i.getComponent() != null) {
                    mainActivity = i.getComponent().getClassName();
                }
                if(!TextUtils.isEmpty(mainActivity)) {
                    Logger.warn(SdkManager.tag,StringDecoder.decode(StringHelper.decode("")) + mainActivity + StringDecoder.decode(StringHelper.decode("")));
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup happens before the loop, so both sets stay empty and
            // mainActivity stays null.
            e.printStackTrace();
        }
    }

    private static int defaultFlag() {
        return 1;
    }

    /**
     * The extra defaults to false, so a null intent and a missing extra both count as not skipped.
     */
    public boolean isSkipIntent(Intent intent) {
        Boolean flag = intent != null?intent.getBooleanExtra(StringDecoder.decode(StringHelper.decode("")), false):false;
        return flag;
    }

    @Override
    public boolean isEligible(Activity activity) {
        if(activity == null) return false;

        // The flag check runs before the main-activity comparison, so a flagged activity is
        // rejected even when it is the main activity.
        if(isFlagged(activity)) return false;

        if(TextUtils.isEmpty(mainActivity)) return false;

        return mainActivity.equals(activity.getComponentName().getClassName());
    }

    public boolean isFlagged(Activity activity) {
        if(activity == null) return false;

        // Primary membership alone is enough to flag; the intent extra is consulted only
        // otherwise.
        if(primaryActivities.contains(activity.getComponentName().getClassName())) return true;

        return isSkipIntent(activity.getIntent());
    }

    public void addPrimary(String activity) {
        defaultFlag();
        this.primaryActivities.add(activity);
    }

    public void addSecondary(String activity) {
        defaultFlag();
        this.secondaryActivities.add(activity);
    }

    @Override

    public boolean isExcluded(Activity activity) {
        if (activity == null) return false;

        // This uses the same precedence as isEligible: a flagged activity is never excluded, even
        // if it is also in the secondary set.
        if (isFlagged(activity)) return false;

        return secondaryActivities.contains(activity.getComponentName().getClassName());
    }
}
