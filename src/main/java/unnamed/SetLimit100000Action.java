package unnamed;

/** Debug-panel action (RewardsDialog): logs the sorted usage groups 100000 times. */
final class SetLimit100000Action extends DebugAction {
    public static final SetLimit100000Action INSTANCE = new SetLimit100000Action();

    public final void run() {
        UsageRanker.INSTANCE.scheduleSortLog(100000);
    }
}
