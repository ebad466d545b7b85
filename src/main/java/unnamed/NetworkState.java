package unnamed;

/**
 * A yes / no / unknown answer about the network path, as reported with the device info: whether a
 * VPN-like interface is up ({@link PlatformSelector}) or a proxy is set ({@link ConnectivityFactory}).
 */
public final class NetworkState {
    private static final NetworkState YES = new NetworkState("YES");
    private static final NetworkState NO = new NetworkState("NO");
    private static final NetworkState UNKNOWN = new NetworkState("UNKNOWN");

    public static final Companion Companion = new Companion();
    public static final Companion KIND = Companion;

    private final String name;

    private NetworkState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Companion {
        private Companion() {
        }

        /** An interface such as a VPN tunnel is up. */
        public final NetworkState getActive() {
            return YES;
        }

        public final NetworkState getInactive() {
            return NO;
        }

        public final NetworkState getUnknown() {
            return UNKNOWN;
        }

        /** A proxy is set. */
        public final NetworkState proxy() {
            return YES;
        }

        public final NetworkState direct() {
            return NO;
        }

        public final NetworkState unknown() {
            return UNKNOWN;
        }

        /** The "yes" answer (reported as 1). */
        public final NetworkState getWifi() {
            return YES;
        }

        /** The "no" answer (reported as 0). */
        public final NetworkState getMobile() {
            return NO;
        }
    }
}
