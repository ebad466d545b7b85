package unnamed;

// Listener of the remote flag (RemoteFlagManager) state. The flag owner calls onStateChanged;
// the implementers of this listener override one of these methods (they were decompiled under
// different names), and the default bodies hand the call on to the next name.
public interface OnRefreshListener {
    default void onStateChanged(boolean enabled) {
        updateMessage(enabled);
    }

    default void updateMessage(boolean enabled) {
        setSelectionMode(enabled);
    }

    default void setSelectionMode(boolean enabled) {
        showStatus(enabled);
    }

    default void showStatus(boolean enabled) {
    }
}
