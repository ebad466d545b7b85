package unnamed;

/** Debug-panel action (RewardsDialog): logs the top usage list 10000 times. */
final class DelayTenThousandAction extends DebugAction {
    public static final DelayTenThousandAction INSTANCE = new DelayTenThousandAction();

    public final void run() {
        UsageRanker.INSTANCE.scheduleTopLog(10000);
    }
}
