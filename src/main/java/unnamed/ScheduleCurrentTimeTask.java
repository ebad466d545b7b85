package unnamed;

/** Debug-panel action (RewardsDialog): posts a task to the main thread that logs the clock's current time. */
final class ScheduleCurrentTimeTask extends DebugAction {
    public static final ScheduleCurrentTimeTask instance = new ScheduleCurrentTimeTask();

    public final void run() {
        AppExecutor.runOnMain(() -> {
            FirstUseClock clock = FirstUseClock.INSTANCE;
            LogUtil.debug(FirstUseClock.LOG_TAG, clock.formatMillisCurrentZone(clock.getNowMillis()));
        });
    }
}
