package unnamed;

/** Debug-panel action (RewardsDialog): shifts the session back 10 days. */
final class ShiftBackTenDays extends DebugAction {
    public static final ShiftBackTenDays instance = new ShiftBackTenDays();

    public final void run() {
        RewardsDialog.applyTiming(-864000000L, 0L, 2, null);
    }
}
