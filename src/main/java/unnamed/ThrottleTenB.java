package unnamed;

/** Debug-panel action (RewardsDialog): logs the sorted usage groups 10 times. */
final class ThrottleTenB extends DebugAction {
    public static final ThrottleTenB instance = new ThrottleTenB();

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(10);
    }
}
