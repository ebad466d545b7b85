package unnamed;

/** Debug-panel action (RewardsDialog): stores the captured region code, which picks SessionTimer's currency setting. */
final class ApplyCapturedSetting extends DebugAction {
    final String name;

    ApplyCapturedSetting(String name) {
        this.name = name;
    }

    public final void run() {
        // SessionTimer.getConfig() follows the stored region code
        RegionStore.setCountryCode(this.name);
    }
}
