package unnamed;

/** Debug-panel action (RewardsDialog): logs the top usage list 10 times. */
final class ThrottleTen extends DebugAction {
    public static final ThrottleTen instance = new ThrottleTen();

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(10);
    }
}
