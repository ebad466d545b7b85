package unnamed;

/** Debug-panel action (RewardsDialog): logs the top usage list 100000 times. */
final class SetDelay100000Action extends DebugAction {
    public static final SetDelay100000Action INSTANCE = new SetDelay100000Action();

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(100000);
    }
}
