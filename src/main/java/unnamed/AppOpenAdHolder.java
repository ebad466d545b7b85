/*
 * Tracks one app-open ad and turns each of its events into a report. The static request methods
 * and the foreground and activity callbacks set startTime and call dispatch. When shouldReport
 * allows, dispatch adds the elapsed time, plus event names and a time gap if the holder is loaded.
 * It then sends the report, notifies the existing ScheduleManager according to the state code,
 * submits the record to SdkManager and marks it ignored. Timing comes from one lazily created
 * Stopwatch shared by getElapsedMillis and stopTimer, and the activity callbacks act only for the
 * activity whose hashCode equals activityHash.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class AppOpenAdHolder extends EventBuilder<AppOpenAdHolder> {

    /**
     * When true, the three static request methods and onForeground do nothing, the activity
     * callbacks act only in this state, and dispatch adds the name and duration fields only in
     * this state.
     */
    private boolean loaded;
    private Stopwatch timer;
    private TimeUnit timeUnit;
    private int activityHash;
    private long startTime;
    /**
     * Subtracted from startTime in dispatch to give the duration field; a startTime of 5000 and
     * loadedAt of 3000 report 2000.
     */
    private long loadedAt;

    private String loadEventName;
    private String showEventName;
    private String clickEventName;

    private boolean loadLogEnabled;
    private boolean showLogEnabled;
    private boolean durationLogEnabled;

    protected AppOpenAdHolder() {
        super(0, null);
    }

    /**
     * Each static request method does nothing on a loaded holder; otherwise it stamps the current
     * time and dispatches with its own state code.
     */
    public static void requestLoad(AppOpenAdHolder holder) {
        checkEnabled();
        if (holder.loaded) {
            return;
        }
        holder.startTime = System.currentTimeMillis();
        holder.dispatch(StateCode.UNKNOWN);
    }

    public static void requestClick(AppOpenAdHolder holder) {
        checkEnabled();
        if (holder.loaded) {
            return;
        }
        holder.startTime = System.currentTimeMillis();
        holder.dispatch(StateCode.GRANTED);
    }

    public static void requestShow(AppOpenAdHolder holder) {
        checkEnabled();
        if (holder.loaded) {
            return;
        }
        holder.startTime = System.currentTimeMillis();
        holder.dispatch(StateCode.DENIED);
    }

    private void dispatch(StateCode show) {
        checkEnabled();
        if (shouldReport()) {
            putNumber(StringDecoder.decode(StringHelper.decode("")), getElapsedMillis());
            if (loaded) {
                if (loadLogEnabled) {
                    putString(StringDecoder.decode(StringHelper.decode("")), loadEventName);
                }
                if (showLogEnabled) {
                    putString(StringDecoder.decode(StringHelper.decode("")), showEventName);
                    putString(StringDecoder.decode(StringHelper.decode("")), clickEventName);
                }
                if (durationLogEnabled) {
                    putNumber(StringDecoder.decode(StringHelper.decode("")), (startTime - loadedAt));
                }
            }
            report();
            // A null code comes from onForeground and onActivityStarted and routes to showAd; each
            // non-null code picks one ScheduleManager callback.
            if (show == null) {
                ScheduleManager.getExistingInstance().showAd(this);
            }
            else if (show == StateCode.UNKNOWN) {
                ScheduleManager.getExistingInstance().onAdClicked(this);
            }
            else if (show == StateCode.GRANTED) {
                ScheduleManager.getExistingInstance().onAdShown(this);
            }
            else if (show == StateCode.DENIED) {
                ScheduleManager.getExistingInstance().onAdClosed(this);
            }
        }
        // Submitting and marking ignored happen even when shouldReport is false and nothing was
        // reported.
        SdkManager.getInstance().submitRecord(this);
        setIgnored(true);
    }

    private void stopTimer() {
        checkEnabled();
        this.getTimer().stop();
    }

    public void onForeground() {
        checkEnabled();
        if (!loaded) {
            startTime = System.currentTimeMillis();
            dispatch(null);
        }
    }

    public void onActivityStarted(Activity activity) {
        checkEnabled();
        if (isSameActivity(activity.hashCode()) && loaded) {
            startTime = System.currentTimeMillis();
            dispatch(null);
        }
    }

    public void onActivityStopped(Activity activity) {
        checkEnabled();
        if (isSameActivity(activity.hashCode()) && loaded) {
            stopTimer();
        }
    }

    public boolean isSameActivity(int hash) {
        checkEnabled();
        return (activityHash == hash);
    }

    public long getElapsedMillis() {
        checkEnabled();
        return this.getTimer().getElapsedTruncated();
    }

    /**
     * The Stopwatch is built on first use with whatever timeUnit holds at that moment; later
     * changes to timeUnit do not reach the existing timer.
     */
    private Stopwatch getTimer() {
        checkEnabled();
        if (timer == null) {
            timer = new Stopwatch(timeUnit);
        }
        return timer;
    }
    private static int checkEnabled(){return 1;}
}
