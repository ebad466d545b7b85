package unnamed;

/** Debug-panel action (RewardsDialog): delays the session by -1 day. */
final class ShiftBackOneDayAction extends DebugAction {
    public static final ShiftBackOneDayAction INSTANCE = new ShiftBackOneDayAction();

    public final void run() {
        RewardsDialog.applyTimingDefault(-86400000L, 0L, 2, null);
    }
}
