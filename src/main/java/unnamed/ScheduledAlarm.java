/*
 * Holds the settings of an alarm: label, tag, interval, delay, enabled flag, retry count, pending
 * intent and mode, with a context kept for subclasses. Subclasses supply the action in onTrigger.
 * Every accessor first calls one of three private helpers that return the constant 1, and then
 * reads or writes its field.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

public abstract class ScheduledAlarm {

    /**
     * The context is kept in a protected field so subclasses can use it.
     */
    public ScheduledAlarm(Context ctx) {
        this.context = ctx;
        this.retryCount = 0;
    }

    private String label = null;
    private String tag = null;
    private long interval = (long) 0;
    private long delay = 0L;
    private boolean enabled = false;
    /**
     * Starts at zero; the shown class has no setter for it.
     */
    private int retryCount = 0;
    private PendingIntent pendingIntent;
    /**
     * Starts as ENABLED even though the enabled flag starts false; the two are kept separately and
     * no setter changes the mode.
     */
    private Mode type = Mode.ENABLED;
    protected Context context;


    public long getDelay() {
        unitOne();
        return delay;
    }

    public void setTag(String tag) {
        unitOne();
        this.tag = tag;
    }

    public PendingIntent getPendingIntent() {
        unitTwo();
        return pendingIntent;
    }

    public String getLabel() {
        unitOne();
        return this.label;
    }

    public String getTag() {
        unitThree();
        return tag;
    }

    public void setLabel(String name) {
        unitOne();
        this.label = name;
    }

    public void setInterval(long interval) {
        unitOne();
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        unitTwo();
        this.enabled = enabled;
    }

    /**
     * Afterwards getPendingIntent returns null until a new intent is set.
     */
    public void clearPendingIntent() {
        unitOne();
        this.pendingIntent = null;
    }

    public void setPendingIntent(PendingIntent pending) {
        unitThree();
        this.pendingIntent = pending;
    }


    public boolean isEnabled() {
        unitOne();
        return this.enabled;
    }

    public void setDelay(long delay) {
        unitOne();
        this.delay = delay;
    }

    public int getRetryCount() {
        unitTwo();
        return retryCount;
    }

    private static int unitOne() {
        return 1;
    }

    private static int unitTwo() {

        return 1;
    }

    private static int unitThree() {

        return 1;
    }


    /**
     * Subclasses implement the work to run when the alarm fires.
     */
    public abstract void onTrigger();

    public long getInterval() {
        unitThree();
        return this.interval;
    }

    public Mode getType() {
        unitOne();
        return this.type;
    }
}
