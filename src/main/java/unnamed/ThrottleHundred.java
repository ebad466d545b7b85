package unnamed;

/** Debug-panel action (RewardsDialog): logs the top usage list 100 times. */
final class ThrottleHundred extends DebugAction {
    public static final ThrottleHundred instance = new ThrottleHundred();

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(100);
    }
}
