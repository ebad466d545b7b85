package unnamed;

/** Debug-panel action (RewardsDialog): delays the session by -10 seconds. */
final class DelayTenSecondsAction extends DebugAction {
    public static final DelayTenSecondsAction INSTANCE = new DelayTenSecondsAction();

    public final void run() {
        RewardsDialog.applyTimingDefault(-10000L, 0L, 2, null);
    }
}
