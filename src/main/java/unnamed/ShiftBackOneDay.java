package unnamed;

/** Debug-panel action (RewardsDialog): shifts the session back 1 day. */
final class ShiftBackOneDay extends DebugAction {
    public static final ShiftBackOneDay instance = new ShiftBackOneDay();

    public final void run() {
        RewardsDialog.applyTiming(-86400000L, 0L, 2, null);
    }
}
