package unnamed;

/** Debug-panel action (RewardsDialog): delays the session by -1 minute. */
final class ShiftBackOneMinute extends DebugAction {
    public static final ShiftBackOneMinute instance = new ShiftBackOneMinute();

    public final void run() {
        RewardsDialog.applyTimingDefault(-60000L, 0L, 2, null);
    }
}
