package unnamed;

/** Debug-panel action (RewardsDialog): shifts the session back 12 hours. */
final class ShiftBackTwelveHoursAction extends DebugAction {
    public static final ShiftBackTwelveHoursAction INSTANCE = new ShiftBackTwelveHoursAction();

    public final void run() {
        RewardsDialog.applyTiming(-43200000L, 0L, 2, null);
    }
}
