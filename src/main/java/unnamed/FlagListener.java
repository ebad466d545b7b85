package unnamed;

public interface FlagListener extends OnRefreshListener {
    void onFlagChanged(boolean enabled);

    // RemoteFlagManager tells its listeners through OnRefreshListener; this name hears it as onFlagChanged.
    @Override
    default void showStatus(boolean enabled) {
        onFlagChanged(enabled);
    }
}
