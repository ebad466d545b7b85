package unnamed;

/** Told when the remote config entry it subscribed to arrives or changes. */
public interface RemoteConfigListener {
    void onToggled(int id, boolean isStartup);
}
