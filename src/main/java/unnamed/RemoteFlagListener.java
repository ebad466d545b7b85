package unnamed;

/** Told when the remote flag of {@link RemoteFlagManager} turns on or off (the same call as {@link OnRefreshListener}). */
public interface RemoteFlagListener extends OnRefreshListener {
    void onVisibilityChanged(boolean visible);

    @Override
    default void onStateChanged(boolean state) {
        onVisibilityChanged(state);
    }
}
