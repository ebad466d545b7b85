package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Debug-panel action (RewardsDialog): posts a task to the main thread that logs the clock's current time. */
final class ScheduleCurrentTimeTask extends Lambda<Unit> implements ResultSupplier<Unit> {
    public static final ScheduleCurrentTimeTask instance = new ScheduleCurrentTimeTask();

    ScheduleCurrentTimeTask() {
        super(0);
    }

    public final void run() {
        AppExecutor.runOnMain(() -> {
            FirstUseClock clock = FirstUseClock.INSTANCE;
            LogUtil.debug(FirstUseClock.LOG_TAG, clock.formatMillisCurrentZone(clock.getNowMillis()));
        });
    }

    @Override
    public Unit get() {
        run();
        return Unit.INSTANCE;
    }
}
