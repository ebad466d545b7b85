/*
 * Singleton that turns notification intents into navigation and cancels posted notifications.
 * launchApp forwards an intent's extras to MeaspaainActivity when an instance exists, and
 * otherwise to the package launch intent or SeaspatartActivity; several public entry points simply
 * delegate to it. handleIntent removes one extra from a flagged intent, records the action for
 * getPendingAction, and then switches tabs, shows a dialog or starts IntentHandler to open a
 * specific item. Cancellation maps a message id to a numeric id through CodeRegistry, and -1 is
 * the "no notification" value throughout. The pending action is static, so all callers share it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.seaspaplash.SeaspatartActivity;

import java.lang.reflect.Method;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class NotificationHelper {
    
    private static final String tag = StringHelper.decode("");
    
    /**
     * Set by handleIntent only for flagged intents, and it stays readable through getPendingAction
     * until the next flagged intent; a flagged intent without an action stores null.
     */
    private static String pendingAction;
    private static boolean intentHandled;
    
    public static final NotificationHelper instance = new NotificationHelper();
    public static final NotificationHelper INSTANCE = instance;
    
    private NotificationHelper() {}
    
    /**
     * Returns null when the application singleton has not been set yet, so callers must null-check
     * before cancelling.
     */
    private NotificationManager getNotificationManager() {
        if (!MeaspaainApp.Companion.isInstanceSet()) {
            return null;
        }
        Context context = MeaspaainApp.Companion.getApp();
        Object manager = context.getSystemService(StringHelper.decode(""));
        if (manager == null) {
            return null; // no notification service under the hidden name: nothing to cancel
        } else {
            return (NotificationManager) manager;
        }
    }
    
    /**
     * Converts a message id to the notification id through CodeRegistry; cancelNotificationFor
     * treats -1 as no match.
     */
    private int toNotificationId(String messageId) {
        return CodeRegistry.INSTANCE.codeOf(messageId);
    }
    
    public static final String getTag() {
        return tag;
    }
    
    /**
     * A missing extra reads as false, so only intents that carry the flag explicitly are handled
     * by handleIntent.
     */
    public final boolean isFlagSet(Intent intent) {
        Preconditions2.checkNotNullParameter(intent, StringHelper.decode(""));
        return intent.getBooleanExtra(StringHelper.decode(""), false);
    }
    
    public final void launchApp(Activity activity) {
        Intent launchIntent;
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        
        Intent intent = activity.getIntent();
        String offId = intent.getStringExtra(StringHelper.decode(""));
        // The string extra goes to DialogHelper before navigation, so it is already pending when
        // the target screen starts; a missing extra passes null.
        DialogHelper.INSTANCE.setPendingMessage(offId);
        if (isMainActivityAvailable()) {
            launchIntent = new Intent(activity, MeaspaainActivity.class);
            // 270532608 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED (0x10000000
            // | 0x00200000).
            launchIntent.setFlags(270532608);
        } else {
            String pkg = activity.getPackageName();
            Preconditions2.checkNotNullExpressionValue(pkg, StringHelper.decode(""));
            // With no live main activity, the package's launcher intent is tried first.
            // SeaspatartActivity is the fallback when there is none or the lookup returns null.
            launchIntent = getLaunchIntent(activity, pkg);
            if (launchIntent == null) {
                launchIntent = new Intent(activity, SeaspatartActivity.class);
                launchIntent.setFlags(270532608);
            }
        }
        
        // Forward the original extras to the screen being opened
        launchIntent.putExtras(intent);
        activity.startActivity(launchIntent);
    }
    
    /**
     * Behaves exactly like launchApp. relaunchMainScreen, openMainScreen, returnToApp and
     * resumeApp are all plain delegates to it.
     */
    public final void relaunchMainScreen(Activity activity) {
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        launchApp(activity);
    }
    
    // Looks up a no-argument method of a system service by reflection and calls it
    @SuppressLint("WrongConstant")
    public final void invokeServiceMethod(Context context) {
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        try {
            // A null service makes getClass throw, and the catch below absorbs that along with a
            // missing method or an exception inside the invoked call.
            Object obj = context.getSystemService(StringHelper.decode(""));
            Method method;
            // The method name is chosen by platform level, with API 16 and below taking the first
            // branch.
            if (Build.VERSION.SDK_INT <= 16) {
                method = obj.getClass().getMethod(StringHelper.decode(""));
                Preconditions2.checkNotNullExpressionValue(method, StringHelper.decode(""));
            } else {
                method = obj.getClass().getMethod(StringHelper.decode(""));
                Preconditions2.checkNotNullExpressionValue(method, StringHelper.decode(""));
            }
            method.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public final void handleIntent(MeaspaainActivity activity) {
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        intentHandled = false;
        Intent intent = activity.getIntent();
        Preconditions2.checkNotNullExpressionValue(intent, StringHelper.decode(""));
        if (isFlagSet(intent)) {
            // An extra is removed from the activity's own intent before the action is read, which
            // changes the intent that later readers of getIntent see.
            intent.removeExtra(StringHelper.decode(""));
            String action = intent.getStringExtra(StringHelper.decode(""));
            // pendingAction is updated even when the switch below does nothing. One particular
            // action value is stored as null rather than as itself.
            pendingAction = Preconditions2.areEqual(action, StringHelper.decode("")) ? null : action;
            if (action != null) {
                // Each case confirms the hash match with equals and returns on a mismatch. Unknown
                // actions return without navigating, and the three cases that break fall through
                // to switchToFirstTab.
                switch (action.hashCode()) {
                    case -2138785564:
                        if (!action.equals(StringHelper.decode(""))) {
                            return;
                        }
                        break;
                    case -1775294752:
                        if (!action.equals(StringHelper.decode(""))) {
                            return;
                        }
                        break;
                    case -1620056628:
                        if (action.equals(StringHelper.decode(""))) {
                            com.peldeza.reaspaesea.deaspaialog.heaspaelper.DialogHelper.INSTANCE.showNextDialog(activity);
                            return;
                        }
                        return;
                    case -347124400:
                        action.equals(StringHelper.decode(""));
                        return;
                    case 903537305:
                        if (!action.equals(StringHelper.decode(""))) {
                            return;
                        }
                        activity.switchToHomeTab();
                        // A missing index extra reads as -1, which skips the item lookup and
                        // leaves the user on the home tab.
                        int index = intent.getIntExtra(StringHelper.decode(""), -1);
                        if (index != -1) {
                            // The lookup runs in GlobalScope on the IO dispatcher, so it is not
                            // tied to the activity's lifecycle; IntentHandler switches to the main
                            // thread to show the result.
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new IntentHandler(activity, index, null));
                        }
                        return;
                    case 963410549:
                        if (action.equals(StringHelper.decode(""))) {
                            activity.switchToHomeTab();
                            return;
                        }
                        return;
                    case 1870260678:
                        if (!action.equals(StringHelper.decode(""))) {
                            return;
                        }
                        break;
                    case 1987283877:
                        if (!action.equals(StringHelper.decode(""))) {
                            return;
                        }
                        // This case and the next two open the third tab for three different action
                        // strings.
                        activity.switchToThirdTab();
                        return;
                    case 1987283881:
                        if (!action.equals(StringHelper.decode(""))) {
                            return;
                        }
                        activity.switchToThirdTab();
                        return;
                    case 1987283893:
                        if (!action.equals(StringHelper.decode(""))) {
                            return;
                        }
                        activity.switchToThirdTab();
                        return;
                    default:
                        return;
                }
                // Reached only by the cases that break out of the switch
                activity.switchToFirstTab();
            }
        }
    }
    
    public final void cancelNotification(int id) {
        // -1 matches getIdExtra's default; a null manager makes the call a no-op.
        if (id != -1) {
            NotificationManager manager = getNotificationManager();
            if (manager != null) {
                manager.cancel(id);
            }
        }
    }
    
    public final void openMainScreen(Activity activity) {
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        launchApp(activity);
    }
    
    public final boolean isSecondaryFlagSet(Intent intent) {
        Preconditions2.checkNotNullParameter(intent, StringHelper.decode(""));
        return intent.getBooleanExtra(StringHelper.decode(""), false);
    }
    
    public final boolean isMainActivityAvailable() {
        try {
            // getInstance() throws when no main activity instance is available
            MeaspaainActivity.Companion.getInstance();
            return true;
        } catch (Exception e) {
            // Any Exception from getInstance counts as unavailable; Errors are not caught here.
            return false;
        }
    }
    
    public final String getPendingAction() {
        return pendingAction;
    }
    
    /**
     * Returns null instead of throwing, whether the package manager is null, the package has no
     * launcher entry, or the lookup throws any Throwable.
     */
    public final Intent getLaunchIntent(Context context, String packageName) {
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent;
            if (packageManager == null) {
                intent = null;
            } else {
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
            if (intent != null) {
                // setFlags replaces whatever flags the launcher intent had with
                // FLAG_ACTIVITY_NEW_TASK (268435456) alone.
                intent.setFlags(268435456);
            }
            return intent;
        } catch (Throwable e) {
            return null;
        }
    }
    
    public final void returnToApp(Activity activity) {
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        launchApp(activity);
    }
    
    public final int getIdExtra(Intent intent) {
        Preconditions2.checkNotNullParameter(intent, StringHelper.decode(""));
        // Returns -1 when the extra is missing, which cancelNotification treats as nothing to
        // cancel.
        return intent.getIntExtra(StringHelper.decode(""), -1);
    }
    
    public final void cancelNotificationByTag(String tag) {
        // Delegates unchanged to cancelNotificationFor.
        cancelNotificationFor(tag);
    }

    public final void cancelNotificationFor(String messageId) {
        Preconditions2.checkNotNullParameter(messageId, StringHelper.decode(""));
        int id = toNotificationId(messageId);
        // A message id that CodeRegistry maps to -1 cancels nothing.
        if (id != -1) {
            NotificationManager manager = getNotificationManager();
            if (manager != null) {
                manager.cancel(id);
            }
        }
    }
    
    public final void resumeApp(Activity activity) {
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        launchApp(activity);
    }
}
