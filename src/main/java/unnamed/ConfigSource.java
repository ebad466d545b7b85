package unnamed;

/**
 * The SDK's upload limits. The upload handlers read them as batch size (at most this many events per request),
 * minimum count (more stored events than this are sent at once) and interval (stored events are sent at least
 * this often); {@link NetworkConfig} holds them under its own names.
 */
public interface ConfigSource {
    int getMaxRetries();

    int getMaxConcurrency();

    long getReadTimeoutMs();

    long getConnectTimeoutMs();

    long getCacheMaxAgeMs();

    int getConnectRetries();

    default int getBatchSize() {
        return getMaxRetries();
    }

    default int getMinCount() {
        return getConnectRetries();
    }

    default long getIntervalMillis() {
        return getCacheMaxAgeMs();
    }
}
