package unnamed;

/** Debug-panel action (RewardsDialog): switches the remote flag (RemoteFlagManager) on/off. */
final class ResetSessionAction extends DebugAction {
    public static final ResetSessionAction instance = new ResetSessionAction();

    public final void run() {
        RemoteFlagManager manager = RemoteFlagManager.INSTANCE;
        manager.setEnabled(!manager.isEnabled());
    }
}
