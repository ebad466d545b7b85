package unnamed;

/** Told when the remote config entry it subscribed to (by key or id) arrives or changes. */
public interface ToggleListener extends RemoteConfigListener {
    @Override
    void onToggled(int id, boolean isStartup);
}
