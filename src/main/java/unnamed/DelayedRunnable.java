/*
 * Captures its four constructor arguments in final fields, so whoever schedules it later replays
 * exactly those values. Running it twice calls the static logger twice with the same arguments.
 */
package unnamed;

/**
 * Runnable 包装：执行时把保存的计时参数交给 NotificationTask.logTimingStatic。
 */
public final class DelayedRunnable implements Runnable {
    public final NotificationTask target;
    public final long startTime;
    public final long endTime;
    public final int mode;

    public DelayedRunnable(NotificationTask target, long startTime, long endTime, int mode) {
        this.target = target;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mode = mode;
    }

    @Override
    public final void run() {
        NotificationTask.logTimingStatic(target, startTime, endTime, mode);
    }
}
