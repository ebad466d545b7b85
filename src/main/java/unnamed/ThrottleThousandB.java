package unnamed;

/** Debug-panel action (RewardsDialog): logs the top usage list 1000 times. */
final class ThrottleThousandB extends DebugAction {
    public static final ThrottleThousandB instance = new ThrottleThousandB();

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(1000);
    }
}
