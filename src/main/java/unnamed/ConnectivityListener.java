package unnamed;

/** Told when the device's network connection comes or goes. */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean connected, String type);

    /** The same notice, under the name some listeners implement it by. */
    default void onStateChanged(boolean connected, String type) {
        onConnectivityChanged(connected, type);
    }
}
