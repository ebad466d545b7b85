package unnamed;

/** Debug-panel action (RewardsDialog): logs the sorted usage groups 10000 times. */
final class DelayTenThousandBAction extends DebugAction {
    public static final DelayTenThousandBAction INSTANCE = new DelayTenThousandBAction();

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(10000);
    }
}
