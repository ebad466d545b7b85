package unnamed;

/** Debug-panel action (RewardsDialog): logs the sorted usage groups 1000 times. */
final class ThrottleThousand extends DebugAction {
    public static final ThrottleThousand instance = new ThrottleThousand();

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(1000);
    }
}
