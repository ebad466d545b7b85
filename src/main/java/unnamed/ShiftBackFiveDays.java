package unnamed;

/** Debug-panel action (RewardsDialog): shifts the session back 5 days. */
final class ShiftBackFiveDays extends DebugAction {
    public static final ShiftBackFiveDays instance = new ShiftBackFiveDays();

    public final void run() {
        RewardsDialog.applyTiming(-432000000L, 0L, 2, null);
    }
}
