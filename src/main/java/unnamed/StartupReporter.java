/*
 * Reports, once per install, how the first app start resolves: it sends a start event, then waits
 * for a remote config model from SessionManager or a timeout and records a numeric outcome.
 * initialize decides the path. A Handler on the caller's looper carries a 5 s timeout (message 99)
 * and a delayed check (message 100). onToggled, called back through the SessionManager
 * subscription, cancels or schedules those messages. Every path ends in finishWithStatus, which
 * sets ready and stores the code that getRetryCount returns.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class StartupReporter implements ToggleListener {
    private static final String logTag = StringDecoder.decode(StringHelper.decode(""));
    private static final String firstRunKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String eventStart = StringDecoder.decode(StringHelper.decode(""));
    private static final String sessionKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String retryEvent = StringDecoder.decode(StringHelper.decode(""));
    private static final String valueKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String extraKey = StringDecoder.decode(StringHelper.decode(""));
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static StartupReporter instance;
    private boolean started;
    private boolean ready;
    private Context appContext;
    private long startTime;
    private int registrationId;
    private int retryCount;
    /**
     * initialize replaces this with a Handler bound to its thread's looper; onToggled removes
     * messages from whichever Handler is current.
     */
    private Handler handler = new Handler();

    private StartupReporter() {
    }

    private void reportEvent(String eventName, String value, String extra) {
        constantOne();
        // Empty event names are dropped. When no SdkManager exists yet, one is created from the
        // application context, so appContext must already be set.
        if (TextUtils.isEmpty(eventName)) return;
        SdkManager sdkManager = SdkManager.getInstance();
        if (sdkManager == null) {
            sdkManager = SdkManager.init(appContext.getApplicationContext());
        }
        EventBuilder2 event = sdkManager.createViewEvent(eventName);
        if (!TextUtils.isEmpty(value)) event.put(valueKey, value);
        if (!TextUtils.isEmpty(extra)) event.put(extraKey, extra);
        event.send();
    }

    // Always returns 1; callers ignore the result.
    private static int constantOne() {
        return 1;
    }

    private void finishWithStatus(int statusCode) {
        constantOne();
        if (statusCode > 0) {
            // Status 0 sends nothing; any positive code is reported with elapsed seconds capped at
            // 15.
            reportEvent(retryEvent, String.valueOf(statusCode), "" + elapsedSeconds(15));
        }
        // Overwritten on each call, so when the timeout and a later toggle both finish, the last
        // code wins.
        retryCount = statusCode;
        ready = true;
        if (Logger.isEnabled()) {
            Logger.debugPair(logTag, StringDecoder.decode(StringHelper.decode("")) + elapsedSeconds(100));
        }
    }

    public static StartupReporter getInstance() {
        constantOne();
        if (instance == null) {
            synchronized (StartupReporter.class) {
                if (instance == null) instance = new StartupReporter();
            }
        }

        return instance;
    }

    private int elapsedSeconds(int waitTime) {
        constantOne();
        // Elapsed milliseconds become whole seconds plus one, capped by waitTime. For example,
        // 7400 ms gives 8, or 5 with waitTime 5.
        int seconds = (int) Math.abs((System.currentTimeMillis() - startTime)) / 1000 + 1;
        return Math.min(seconds, waitTime);
    }

    public void initialize(Context context) {
        constantOne();
        if (Logger.isEnabled()) {
            Logger.debugPair(logTag, StringDecoder.decode(StringHelper.decode("")));
        }

        registrationId = SessionManager.getInstance().getStatusCode(StringDecoder.decode(StringHelper.decode("")));
        // A negative id stops setup before ready is ever set.
        if (registrationId < 0) {
            Logger.warn(logTag, StringDecoder.decode(StringHelper.decode("")));
            return;
        }

        appContext = context.getApplicationContext();
        MMKV kv = MMKV.mmkvWithID(StringDecoder.decode(StringHelper.decode("")));
        startTime = System.currentTimeMillis();

        started = true;
        ready = false;
        retryCount = 0;

        // A repeat launch finishes at once with status 0. Only the first launch marks the key and
        // reports the start event.
        if (kv.getBoolean(firstRunKey, false)) {
            started = false;
            finishWithStatus(0);
            return;
        }
        kv.putBoolean(firstRunKey, true);

        reportEvent(eventStart, "", "");

        // Without a network, the outcome is status 1, and no timeout or subscription is set up.
        if (!NetworkUtils2.isConnected(appContext)) {
            finishWithStatus(1);
            if (Logger.isEnabled())
                Logger.debugPair(logTag, StringDecoder.decode(StringHelper.decode("")) + elapsedSeconds(100));
            return;
        }

        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 99: {
                        // On timeout, this event is sent in addition to the one that
                        // finishWithStatus(2) reports.
                        reportEvent(StringDecoder.decode(StringHelper.decode("")), String.valueOf(2), "" + elapsedSeconds(5));
                        finishWithStatus(2);
                        if (Logger.isEnabled())
                            Logger.debugPair(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")) + elapsedSeconds(100) + "");
                        break;
                    }
                    case 100: {
                        boolean disabled = !UserSettings.getInstance().isSyncEnabled();
                        // Status 3 when sync is off, 5 when it is on.
                        finishWithStatus(disabled ? 3 : 5);
                        if (Logger.isEnabled())
                            Logger.debugPair(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")) + elapsedSeconds(100) + "");
                        break;
                    }
                }
            }
        };
        handler.sendEmptyMessageDelayed(99, 5000L);

        SessionManager.getInstance().subscribeById(registrationId, this, true);
    }

    public boolean isReady() {
        constantOne();
        return ready;
    }

    public int getRetryCount() {
        constantOne();
        return retryCount;
    }

    @Override
    public void onToggled(int id, boolean enabled) {
        RemoteConfig2 model = SessionManager.getInstance().getModel(StringDecoder.decode(StringHelper.decode("")), RemoteConfig2.class);
        Logger.debugPair(logTag, StringDecoder.decode(StringHelper.decode("")) + id);
        // A model cancels the timeout. With sync on and the flag set, the result is status 4 at
        // once; otherwise the delayed check is queued if it is not already pending.
        if (model != null) {
            handler.removeMessages(99);
            if (Logger.isEnabled()) Logger.debugPair(logTag, StringDecoder.decode(StringHelper.decode("")) + elapsedSeconds(100) + StringDecoder.decode(StringHelper.decode("")) + model + StringDecoder.decode(StringHelper.decode("")) + UserSettings.getInstance().isSyncEnabled() + StringDecoder.decode(StringHelper.decode("")) + UserSettings.getInstance().getAccountName() + StringDecoder.decode(StringHelper.decode("")) + UserSettings.getInstance().getEmail());
            boolean hasFlag = model.getHasAnyFlag();
            int delay = model.getMaxItems();
            if (UserSettings.getInstance().isSyncEnabled() && hasFlag) {
                handler.removeMessages(100);
                finishWithStatus(4);
                if (Logger.isEnabled()) Logger.debugPair(logTag, StringDecoder.decode(StringHelper.decode("")) + elapsedSeconds(100));
                return;
            }
            if (!handler.hasMessages(100)) {
                // delay is widened to long before multiplying, then capped at 15 s; for example, 8
                // gives 8000 ms and 30 gives 15000 ms.
                long delayMs = Math.min(15000L, delay * 1000L);
                handler.sendEmptyMessageDelayed(100, delayMs);
            }
        } else {
            Logger.debugPair(logTag, StringDecoder.decode(StringHelper.decode("")) + registrationId);
        }
    }
}
