package unnamed;

/** Debug-panel action (RewardsDialog): delays the session by -10 minutes. */
final class ShiftBackTenMinutes extends DebugAction {
    public static final ShiftBackTenMinutes instance = new ShiftBackTenMinutes();

    public final void run() {
        RewardsDialog.applyTimingDefault(-600000L, 0L, 2, null);
    }
}
