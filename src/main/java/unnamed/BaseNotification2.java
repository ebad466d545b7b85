/*
 * Abstract base for notifications that pass a set of gate checks before they are shown, and that
 * wire notification views to clicks. A subclass implements buildNotification, which returns a
 * LaunchRequest or null. isShown runs it against the stored IntervalConfig. The protected checks a
 * build can call are the active flag, the enabled flag and a per-label show count; they log on the
 * UI thread and may report the label through the EventTracker2 reporter. Static maps keyed by the
 * config label are shared by every instance, so a label's event fires once and fires again only
 * after the opposite outcome clears its flag. bind stores a payload before calling show, and the
 * two bind*Click methods attach PendingIntents limited to the app's own package.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;

import com.rentevex.measpadl.neaspaotification.aeaspactivity.NeaspaotificationJumpActivity;
import com.rentevex.measpadl.neaspaotification.beasparoadcast.NeaspaotificationClickBroadcast;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseNotification2 extends BaseNotification {

    public static final Companion Companion = new Companion(null);
    /**
     * Per-label flag, shared by all instances: handleDisableRequest sets it to true once it has
     * reported an inactive result, and sets it back to false when a check finds the notification
     * active.
     */
    private static final Map<String, Boolean> displayedMap = new LinkedHashMap();
    /**
     * Handed out through both getSharedMap and getDisplayedMap.
     */
    private static final Map<String, Boolean> sharedMap = new LinkedHashMap();
    /**
     * Per-label flag: updateEnabled sets it to true once it has reported an enabled result, and a
     * disabled config sets it back to false.
     */
    private static final Map<String, Boolean> enabledMap = new LinkedHashMap();
    /**
     * Per-label show counts: incrementCount bumps them and reportCounter compares them with the
     * config's target count.
     */
    private static final MmkvPrefs counter = new MmkvPrefs();
    /**
     * Read by handleDisableRequest; it changes only through setActive.
     */
    private boolean active;
    private int level;
    private LaunchRequest payload;
    /**
     * Returned by canShow, so a subclass can make its build depend on setDirty.
     */
    private boolean dirty;
    private IntervalConfig request;
    private final String channelId2;
    private EventTracker2 reporter;

    /**
     * channelId and channelName go only to the superclass. getChannelId instead returns the fixed
     * decoded string stored in channelId2, which the log helpers below use as their channel.
     */
    public BaseNotification2(IntervalConfig request, int id, String channelId, String channelName) {
        super(id, channelId, channelName);
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(channelId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(channelName, StringDecoder.decode(""));
        this.request = request;
        this.channelId2 = StringDecoder.decode("");
        this.reporter = new EventTracker2();
    }

    /**
     * Returns sharedMap, the same map as getSharedMap, and not displayedMap.
     */
    protected static final Map<String, Boolean> getDisplayedMap() {
        return Companion.getSharedMap();
    }

    /**
     * The log helpers are only called through MainThreadRunner, so each log line is written on the
     * UI thread, whatever thread ran the check.
     */
    private static final void logProgress(BaseNotification2 notification, int count) {
        Intrinsics.checkNotNullParameter(notification, StringDecoder.decode(""));
        LogUtil.debugJoined(notification.getChannelId(), StringDecoder.decode(""), "[" + notification.getLogTag() + StringDecoder.decode("") + count);
    }

    public static final MmkvPrefs getCounter() {
        return counter;
    }

    private static final void logDisabled(BaseNotification2 notification) {
        Intrinsics.checkNotNullParameter(notification, StringDecoder.decode(""));
        LogUtil.debugJoined(notification.getChannelId(), StringDecoder.decode(""), "[" + notification.getLogTag() + StringDecoder.decode(""));
    }

    public static final Map getSharedMap() {
        return sharedMap;
    }

    private static final void logCountResult(BaseNotification2 notification, int count, int value) {
        Intrinsics.checkNotNullParameter(notification, StringDecoder.decode(""));
        LogUtil.debugJoined(notification.getChannelId(), StringDecoder.decode(""), "[" + notification.getLogTag() + StringDecoder.decode("") + count + StringDecoder.decode("") + value);
    }

    private static final void logEnabled(BaseNotification2 notification, String label) {
        Intrinsics.checkNotNullParameter(notification, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(""));
        // The label is passed through EventTracker2.resolver.resolveId before it goes into the log
        // line.
        LogUtil.debugJoined(notification.getChannelId(), StringDecoder.decode(""), "[" + notification.getLogTag() + StringDecoder.decode("") + EventTracker2.resolver.resolveId(label) + StringDecoder.decode(""));
    }

    protected static final MmkvPrefs getSharedCounter() {
        return Companion.getCounter();
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public Class<?> getJumpActivityClass() {
        return NeaspaotificationJumpActivity.class;
    }

    /**
     * Runs a full buildNotification with the stored config and reports whether it produced a
     * request, so whatever the build does along the way also happens here.
     */
    public final boolean isShown(Context context, boolean enable) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return buildNotification(context, this.request, enable) != null;
    }

    /**
     * Builds a click that opens getJumpActivityClass, which a subclass may override. The intent
     * carries the notification id and the payload name as extras, plus every extra of the
     * payload's own Intent when it has one.
     */
    public final void bindJumpClick(RemoteViews view, Context context, LaunchRequest payload, @IdRes int targetViewId) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payload, StringDecoder.decode(""));
        // The request code is derived from the payload name. Android treats PendingIntents with an
        // equal request code and an equal intent as the same one, so distinct codes keep the
        // pending intents for different names apart.
        int requestCode = CodeRegistry.ResultCodes.firstCodeOf$default(CodeRegistry.ResultCodes.INSTANCE, payload.getName(), 0, 2, null);
        Intent intent = new Intent(context, this.getJumpActivityClass());
        CodeRegistry.IntentExtras.INSTANCE.putExtras(intent, this.getId(), payload.getName());
        intent.putExtra(StringDecoder.decode(""), payload.getName());
        Intent launchIntent = payload.getIntent();
        if (launchIntent != null) {
            // Intent.putExtras(Intent) copies only the extras of launchIntent, not its action or
            // component. Any key it shares with the extras set above overwrites them.
            intent.putExtras(launchIntent);
        }

        // Limits delivery to this app's own package.
        intent.setPackage(context.getPackageName());
        this.setPendingActivity(view, context, targetViewId, requestCode, intent);
    }

    /**
     * Count gate. A count of 0 always passes and a negative count always fails. Otherwise the
     * check passes once the stored count for the label reaches the target. Example: with a target
     * of 3 and 2 stored, it fails; after one more incrementCount, 3 >= 3 and it passes.
     */
    protected final boolean reportCounter(IntervalConfig request) {
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        int target = request.getCount();
        request.getLabel();
        if (target == 0) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logProgress(this, target));
            return true;
        } else if (target <= 0) {
            return false;
        } else {
            int currentCount = counter.getInt2(request.getLabel());
            if (currentCount >= target) {
                MainThreadRunner.INSTANCE.runOnUiThread(() -> logCountResult(this, target, currentCount));
                return true;
            }

            return false;
        }
    }

    public abstract LaunchRequest buildNotification(Context context, IntervalConfig intervalConfig, boolean forceUpdate);

    public final boolean areNotificationsEnabled() {
        return AppForegroundTracker.instance.isForeground();
    }

    public final void setDirty(boolean value) {
        this.dirty = value;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    public final void setPendingActivity(RemoteViews view, Context context, @IdRes int targetViewId, int requestCode, Intent intent) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
        // The flags come from the superclass's getPendingIntentFlags, the same call
        // bindBroadcastClick uses.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, this.getPendingIntentFlags());
        view.setOnClickPendingIntent(targetViewId, pendingIntent);
    }

    /**
     * Enabled gate. When the config is enabled, it reports the label the first time, logs on every
     * call and passes. When the config is disabled, it clears the label's flag and fails, so the
     * next enabled result reports again.
     */
    protected final boolean updateEnabled(IntervalConfig request) {
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        String label = request.getLabel();
        if (request.isEnabled()) {
            Object reported = enabledMap.get(label);
            // areEqual treats a missing entry (null) the same as false, so a label that has never
            // been seen reports at once.
            if (!Intrinsics.areEqual(reported, Boolean.TRUE)) {
                enabledMap.put(label, true);
                EventTracker2.logEventWithExtra$default(this.reporter, 0, label, 2, null, 9, null);
            }

            MainThreadRunner.INSTANCE.runOnUiThread(() -> logEnabled(this, label));
            return true;
        }
        enabledMap.put(label, false);
        return false;
    }

    protected final EventTracker2 getReporter() {
        return this.reporter;
    }

    public final boolean isActive() {
        return this.active;
    }

    protected final String getChannelId() {
        return this.channelId2;
    }

    protected final long getCurrentTime() {
        return FirstUseClock.INSTANCE.getNowMillis();
    }

    public abstract String getLogTag();

    public final IntervalConfig getRequest() {
        return this.request;
    }

    /**
     * The payload is stored first so that it is already set when show runs and can be read through
     * getPayload.
     */
    public final void bind(Context context, LaunchRequest payload) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payload, StringDecoder.decode(""));
        this.payload = payload;
        this.show(context);
    }

    /**
     * Active gate, with the pattern inverted from updateEnabled. When inactive, it logs, reports
     * the label once until an active result clears the flag, and fails. When active, it clears the
     * flag and passes.
     */
    protected final boolean handleDisableRequest(IntervalConfig request) {
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        String label = request.getLabel();
        if (!this.active) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logDisabled(this));
            Object reported = displayedMap.get(label);
            if (!Intrinsics.areEqual(reported, Boolean.TRUE)) {
                displayedMap.put(label, true);
                EventTracker2.logEventWithExtra$default(this.reporter, 0, label, 1, null, 9, null);
            }

            return false;
        }
        displayedMap.put(label, false);
        // active is known to be true at this point, so the gate passes.
        return this.active;
    }

    public final LaunchRequest getPayload() {
        return this.payload;
    }

    /**
     * Builds a click that sends a broadcast to NeaspaotificationClickBroadcast instead of opening
     * an activity. It carries the id, the payload name and a true flag, and takes its request code
     * from secondCodeOf rather than firstCodeOf.
     */
    public final void bindBroadcastClick(RemoteViews view, Context context, LaunchRequest payload, @IdRes int targetViewId) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payload, StringDecoder.decode(""));
        int requestCode = CodeRegistry.ResultCodes.secondCodeOf$default(CodeRegistry.ResultCodes.INSTANCE, payload.getName(), 0, 2, null);
        Intent intent = new Intent(context, NeaspaotificationClickBroadcast.class);
        CodeRegistry.IntentExtras.INSTANCE.putExtras(intent, this.getId(), payload.getName());
        intent.putExtra(StringDecoder.decode(""), payload.getName());
        intent.putExtra(StringDecoder.decode(""), true);
        intent.setPackage(context.getPackageName());
        PendingIntent pIntent = PendingIntent.getBroadcast(context, requestCode, intent, this.getPendingIntentFlags());
        view.setOnClickPendingIntent(targetViewId, pIntent);
    }

    public final void setActive(boolean value) {
        this.active = value;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * A lastShown of 0 or less counts as never shown and always passes. Example: currentTime
     * 10000, lastShown 4000 and interval 5000 give 6000 >= 5000, so it passes. interval is widened
     * to long before the comparison.
     */
    public final boolean isIntervalElapsed(long currentTime, long lastShown, int interval) {
        return lastShown <= 0L || currentTime - lastShown >= (long)interval;
    }

    /**
     * Adds one to the label's stored count, but only when the config's count is positive. Configs
     * with a count of 0 or less, which reportCounter decides without the store, never touch it.
     */
    protected final void incrementCount(IntervalConfig request) {
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        if (request.getCount() > 0) {
            counter.saveInt(request.getLabel(), counter.getInt2(request.getLabel()) + 1);
        }

    }

    // The checks of buildNotification under the names the subclasses call them by.
    protected final boolean canShow() {
        return this.isDirty();
    }

    protected final boolean isBlocked(IntervalConfig request) {
        return this.updateEnabled(request);
    }

    protected final boolean isCapped(IntervalConfig request) {
        return this.reportCounter(request);
    }

    protected final boolean isAllowed(IntervalConfig request) {
        return this.handleDisableRequest(request);
    }

    protected final EventTracker2 getTracker() {
        return this.reporter;
    }

    /**
     * Kotlin-style companion. The DefaultConstructorMarker constructor only delegates to the
     * private one, which lets the static field be built with a null marker.
     */
    public static final class Companion {
        private Companion() {
        }

        protected final MmkvPrefs getCounter() {
            return BaseNotification2.getCounter();
        }

        protected final Map<String, Boolean> getSharedMap() {
            return BaseNotification2.getSharedMap();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
