/*
 * Periodic reporter that sends a SdkManager event carrying installer and version extras at most
 * once per interval, and a separate event on first run. The constructor adds a FirebaseTracker
 * listener and posts checkRunnable after 200 ms. Each run sends the first-run event when
 * InstallTracker reports one, then calls scheduleNextCheck. scheduleNextCheck sends the periodic
 * event when due, sets an exact alarm for the next due time and reposts the runnable an hour
 * later. Both the handler and the alarm receiver therefore lead back into checkRunnable.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UpdateScheduler {
    private ServiceProvider provider;
    // 3600000*8
    private int intervalMillis = 28800000;
    private static final String actionSuffix = StringHelper.decode("");
    private List<RequestListener> listeners;
    private Handler handler;
    private UpdateScheduler.AlarmReceiver receiver;
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears its own pending posts first, so an alarm-triggered run and the hourly repost
            // do not pile up as two queued callbacks.
            UpdateScheduler.this.handler.removeCallbacks(this);
            boolean firstRun = InstallTracker.getInstance().consumeFirstRun();
            if (firstRun) {
                UpdateScheduler.this.notifyFirst();
            }

            UpdateScheduler.this.scheduleNextCheck();
        }
    };

    public UpdateScheduler(ServiceProvider provider) {
        this.provider = provider;
        this.listeners = new ArrayList();
        this.listeners.add(new FirebaseTracker(provider.getContext()));
        // The no-argument Handler binds to the constructing thread's Looper, and every run of
        // checkRunnable happens on that thread.
        this.handler = new Handler();
        this.handler.postDelayed(this.checkRunnable, 200L);
    }

    public static boolean isInstalledFromStore(Context context) {
        // Returns true when no package suffix is configured. Otherwise it returns true only when
        // the suffix starts with a decoded prefix and the current process is named the package
        // name plus a separator plus the suffix.
        checkState();
        SdkManager request = SdkManager.getInstance();
        ServiceProvider config = request.getConfig();
        String pkgSuffix = config.getSettings().getPackageSuffix();
        if (!TextUtils.isEmpty(pkgSuffix)) {
            if (!pkgSuffix.startsWith(StringDecoder.decode(StringHelper.decode("")))) {
                return false;
            }


            String pkg = context.getPackageName() + StringDecoder.decode(StringHelper.decode("")) + pkgSuffix;
            if (ProcessUtils.isNamedProcess(context, pkg)) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    private static int getOne() {
        return 1;
    }

    private String getInstallerPackageName2(Context context) {
        String installerPackageName = "";
        checkState();
        try {
            // Concatenating onto "" turns a null installer into the text "null"; any exception
            // leaves the result empty.
            installerPackageName += context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
        }

        return installerPackageName;
    }

    private void registerReceiver2() {
        checkState();
        // Registers the receiver at most once per instance, however many times scheduling runs.
        if (this.receiver == null) {
            this.receiver = new UpdateScheduler.AlarmReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(this.getAction());
            this.provider.getContext().registerReceiver(this.receiver, intentFilter);
        }

    }

    private EventBuilder2 buildRequest(String type) {
        checkState();
        EventBuilder2 request = this.newRequest(type);
        request.addExtra(StringDecoder.decode(StringHelper.decode("")), this.getInstallerPackageName2(this.provider.getContext()));
        request.addExtra(StringDecoder.decode(StringHelper.decode("")), AdRegistry.getVersionName());
        return request;
    }

    private EventBuilder2 newRequest(String type) {
        checkState();
        SdkManager request = SdkManager.getInstance();
        if (null == request) {
            request = SdkManager.init(this.provider.getContext());
        }

        return request.createClickEvent(type);
    }

    private void scheduleNextCheck() {
        getOne();
        // The absolute difference treats a saved time in the future, such as after the clock moved
        // back, as due once it is an interval away. For example, with an 8 h interval, saved 1000
        // and now 28801000, the difference equals the interval, so the event is sent.
        long interval = this.intervalMillis > 0 ? (long) this.intervalMillis : 28800000L;
        long lastCheckTime = this.provider.getPrefs().getLong(StringDecoder.decode(StringHelper.decode("")), 0L);
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastCheckTime;
        if (Math.abs(timeDiff) >= interval) {
            // The new time is written synchronously with commit before the event goes out.
            this.provider.getPrefs().edit().putLong(StringDecoder.decode(StringHelper.decode("")), currentTime).commit();
            this.notifyCompleted();
        }

        try {
            this.registerReceiver2();
            Intent intent = new Intent(this.getAction());
            intent.setPackage(this.provider.getContext().getPackageName());
            intent.setComponent(new ComponentName(this.provider.getContext(), UpdateScheduler.AlarmReceiver.class));
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= 23) {
                // 67108864 is PendingIntent.FLAG_IMMUTABLE and 134217728 is FLAG_UPDATE_CURRENT.
                // Using the action's hash as request code makes each call refer to the same
                // PendingIntent.
                pendingIntent = PendingIntent.getBroadcast(this.provider.getContext(), this.getAction().hashCode(), intent, 67108864);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this.provider.getContext(), this.getAction().hashCode(), intent, 134217728);
            }

            AlarmManager mgr = (AlarmManager) this.provider.getContext().getSystemService(StringDecoder.decode(StringHelper.decode("")));
            // Returning here also skips the hourly repost, so the check chain stops.
            if (mgr == null) {
                return;
            }

            long triggerAt;
            // When due, the next alarm is one interval from now; otherwise it is one interval
            // after the saved time, or after now if the saved time is in the future. For example,
            // saved 10:00, now 12:00 and an 8 h interval give an alarm at 18:00.
            if (Math.abs(timeDiff) >= interval) {
                triggerAt = currentTime + interval;
            } else {
                long lastCheckTimeOrCurrent = Math.min(lastCheckTime, currentTime);
                triggerAt = lastCheckTimeOrCurrent + interval;
            }

            if (Build.VERSION.SDK_INT >= 19) {
                // Type 0 is AlarmManager.RTC_WAKEUP, so triggerAt is wall-clock time.
                mgr.setExact(0, triggerAt, pendingIntent);
            } else {
                mgr.set(0, triggerAt, pendingIntent);
            }

            // The hourly repost keeps the due check running even when the alarm does not fire.
            this.handler.postDelayed(this.checkRunnable, 3600000L);
        } catch (Exception e) {
            // A failure anywhere in the try, including receiver registration, is only printed, and
            // then neither the alarm nor the hourly repost is set.
            e.printStackTrace();
        }

    }

    private static int checkState() {
        return 1;
    }

    String getAction() {
        // The same action string serves as the receiver filter, the alarm intent's action and,
        // through its hash, the PendingIntent request code, so all three stay in step only while
        // they come from this method.
        return this.provider.getContext().getPackageName() + StringDecoder.decode(StringHelper.decode("")) + actionSuffix;
    }

    void notifyFirst() {
        // Gives each non-null listener onPrepared on the first-run event, then sends it.
        EventBuilder2 request = this.buildRequest(StringDecoder.decode(StringHelper.decode("")));
        if (null != this.listeners) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                RequestListener listener = (RequestListener) iterator.next();
                if (null != listener) {
                    listener.onPrepared(request);
                }
            }
        }

        request.send();
    }


    public void notifyUpdate() {
        checkState();
        // notifyUpdate and notifyCompleted have the same shape, each with its own decoded event
        // type, and call onCompleted instead of onPrepared.
        EventBuilder2 request = this.buildRequest(StringDecoder.decode(StringHelper.decode("")));
        if (null != this.listeners) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                RequestListener listener = (RequestListener) iterator.next();
                if (null != listener) {
                    listener.onCompleted(request);
                }
            }
        }

        request.send();
    }

    public void notifyCompleted() {
        checkState();
        EventBuilder2 request = this.buildRequest(StringDecoder.decode(StringHelper.decode("")));
        if (null != this.listeners) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                RequestListener listener = (RequestListener) iterator.next();
                if (null != listener) {
                    listener.onCompleted(request);
                }
            }
        }

        request.send();
    }

    private class AlarmReceiver extends BroadcastReceiver {
        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Ignores broadcasts with an empty or different action and hands matching ones to the
            // handler, so checks run on the thread that built the scheduler.
            if (!TextUtils.isEmpty(action) && UpdateScheduler.this.getAction().equals(action)) {
                UpdateScheduler.this.handler.post(UpdateScheduler.this.checkRunnable);
            }

        }
    }
}
