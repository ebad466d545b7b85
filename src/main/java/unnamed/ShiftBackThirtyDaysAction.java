package unnamed;

/** Debug-panel action (RewardsDialog): shifts the session back 30 days. */
final class ShiftBackThirtyDaysAction extends DebugAction {
    public static final ShiftBackThirtyDaysAction INSTANCE = new ShiftBackThirtyDaysAction();

    public final void run() {
        RewardsDialog.applyTiming(-2592000000L, 0L, 2, null);
    }
}
