/*
 * Opens a link in a specific target app when it is installed, and otherwise optionally through any
 * app that can handle it. launch rewrites the link into the form the target expects and starts it
 * through buildIntent. Any failure there, or a missing target when the flag allows it, falls
 * through to openUri. openUri rewrites links into the host-prefixed form and pins the intent to
 * the first resolved activity. Both intent builders choose launch flags by whether the context is
 * an Activity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class IntentUtils {
    public static final String TARGET_PACKAGE = StringHelper.decode("");
    public static final String PLAIN_PREFIX = StringHelper.decode("");
    public static final String SCHEME_PREFIX = StringHelper.decode("");
    public static final String HOST_PREFIX = StringHelper.decode("");

    /**
     * Returns true only when the target app was started directly. The browser path returns
     * openUri's result. The fallback after an exception always returns false, even if openUri
     * succeeds.
     */
    public static boolean launch(Context context, String link, boolean useBrowser) {
        ensureReady();
        if (context != null && !TextUtils.isEmpty(link)) {
            if (isTargetInstalled(context)) {
                try {
                    // Links already carrying PLAIN_PREFIX go to the target unchanged. Scheme- and
                    // host-prefixed links are cut down to the text after a marker and then get
                    // PLAIN_PREFIX added. Two other prefixes skip the target and go straight to
                    // openUri.
                    if (!link.startsWith(PLAIN_PREFIX)) {
                        if (link.startsWith(SCHEME_PREFIX)) {
                            int index = link.indexOf(StringHelper.decode(""));
                            link = link.substring(index + StringHelper.decode("").length());
                        } else if (link.startsWith(HOST_PREFIX)) {
                            int index = link.indexOf(StringHelper.decode(""));
                            link = link.substring(index + StringHelper.decode("").length());
                        } else if (link.startsWith(StringHelper.decode("")) || link.startsWith(StringHelper.decode(""))) {
                            return openUri(context, link);
                        }

                        link = PLAIN_PREFIX + link;
                    }

                    startIntent(context, link);
                    return true;
                } catch (Exception e) {
                    // Gets the link as rewritten so far, so a link that already gained
                    // PLAIN_PREFIX is converted again inside openUri.
                    openUri(context, link);
                    return false;
                }
            }

            // A null context or an empty link has already returned false. This line handles a
            // valid link when the target app is missing.
            return useBrowser ? openUri(context, link) : false;
        }

        return false;
    }

    public static void startIntent(Context context, String link) {
        ensureReady();
        context.startActivity(buildIntent(context, link));
    }

    public static boolean isTargetInstalled(Context context) {
        ensureReady();
        return PackageUtils2.isInstalled(context, TARGET_PACKAGE);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static Intent buildIntent(Context context, String url) {
        ensureReady();
        Intent intent = new Intent(StringHelper.decode(""), Uri.parse(url));
        // Setting the package restricts resolution to the target app, so the caller's
        // startActivity fails if that app cannot handle the link.
        intent.setPackage(TARGET_PACKAGE);
        // An Activity context gets two flags. Any other context gets a separate flag plus one more
        // that is added only on API 11 and up, through the early return below.
        if (context instanceof Activity) {
            intent.addFlags(524288);
            intent.addFlags(1073741824);
        } else {
            intent.addFlags(268435456);
            if (Build.VERSION.SDK_INT < 11) {
                return intent;
            }

            intent.addFlags(32768);
        }

        return intent;
    }

    @SuppressLint("ObsoleteSdkInt")
    private static boolean openUri(Context context, String url) {
        ensureReady();
        if (context != null && !TextUtils.isEmpty(url)) {
            // Rewrites the URL unless it already has the scheme or host prefix, or starts with one
            // of the two other accepted prefixes. For example, a bare "example.com" becomes
            // HOST_PREFIX + "example.com".
            if (!url.startsWith(SCHEME_PREFIX) && !url.startsWith(HOST_PREFIX)
                    && (url.startsWith(PLAIN_PREFIX)
                    || !url.startsWith(StringHelper.decode("")) && !url.startsWith(StringHelper.decode("")))) {
                if (url.startsWith(PLAIN_PREFIX)) {
                    // String.replace removes every occurrence of PLAIN_PREFIX, not just the
                    // leading one.
                    url = url.replace(PLAIN_PREFIX, StringHelper.decode(""));
                }

                url = HOST_PREFIX + url;
            }

            try {
                Intent targetIntent = new Intent(StringHelper.decode(""), Uri.parse(url));
                List<ResolveInfo> resolvedActivities = context.getPackageManager().queryIntentActivities(targetIntent, 0);
                if (resolvedActivities != null && resolvedActivities.size() > 0) {
                    // Only the first match is used. The class name is set only when both the
                    // package and class names are non-empty; otherwise the system chooses the
                    // handler.
                    ActivityInfo activityInfo = resolvedActivities.get(0) != null ? resolvedActivities.get(0).activityInfo : null;
                    String packageName = null;
                    String className = null;
                    if (activityInfo != null) {
                        packageName = activityInfo.packageName;
                        className = activityInfo.name;
                    }

                    if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
                        targetIntent.setClassName(packageName, className);
                    }
                }
                if (context instanceof Activity) {
                    targetIntent.addFlags(1073741824);
                } else {
                    targetIntent.addFlags(268435456);
                    if (Build.VERSION.SDK_INT >= 11) {
                        targetIntent.addFlags(32768);
                    }
                }

                context.startActivity(targetIntent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        return false;
    }

    // Always returns the same constant; callers ignore the result.
    private static int ensureReady() {
        return 1;
    }
}
