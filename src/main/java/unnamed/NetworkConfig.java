/*
 * Holds network limits (retry counts, concurrency, timeouts and cache age), read once at
 * construction from the provider's settings source and exposed through the ConfigSource getters.
 * Each field starts at its default, so a null settings source leaves every value at its default.
 * The timeout and cache-age getters widen the int fields to long.
 */
package unnamed;

public class NetworkConfig implements ConfigSource{

    // Each value comes from the settings source; missing or non-positive values fall back to the default.
    public NetworkConfig(ServiceProvider serviceProvider) {
        SettingsSource ss = serviceProvider.getSettingsSource();
        if (ss != null) {
            // Each lookup passes the field's current value, its default, as getInt's second
            // argument; a result of zero or less is then replaced by the default, so a stored -1
            // read timeout becomes 30000.
            this.connectRetries = ss.getInt(SettingsKeys.resolve(StringDecoder.decode("")), this.connectRetries);
            if (this.connectRetries <= 0) {
                this.connectRetries = DEFAULT_CONNECT_RETRIES;
            }

            this.readTimeoutMs = ss.getInt(SettingsKeys.resolve(StringDecoder.decode("")), this.readTimeoutMs);
            if (this.readTimeoutMs <= 0) {
                this.readTimeoutMs = DEFAULT_READ_TIMEOUT_MS;
            }

            this.connectTimeoutMs = ss.getInt(SettingsKeys.resolve(StringDecoder.decode("")), this.connectTimeoutMs);
            if (this.connectTimeoutMs <= 0) {
                this.connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MS;
            }

            this.cacheMaxAgeMs = ss.getInt(SettingsKeys.resolve(StringDecoder.decode("")), this.cacheMaxAgeMs);
            if (this.cacheMaxAgeMs <= 0) {
                this.cacheMaxAgeMs = DEFAULT_CACHE_MAX_AGE_MS;
            }

            this.maxRetries = ss.getInt(SettingsKeys.resolve(StringDecoder.decode("")), this.maxRetries);
            if (this.maxRetries <= 0) {
                this.maxRetries = DEFAULT_MAX_RETRIES;
            }

            this.maxConcurrency = ss.getInt(SettingsKeys.resolve(StringDecoder.decode("")), this.maxConcurrency);
            if (this.maxConcurrency <= 0) {
                this.maxConcurrency = DEFAULT_MAX_CONCURRENCY;
            }

        }
    }

    @Override
    public int getMaxRetries() {
        return maxRetries;
    }

    @Override
    public int getMaxConcurrency() {
        return maxConcurrency;
    }

    @Override
    public long getReadTimeoutMs() {
        return readTimeoutMs;
    }

    @Override
    public long getConnectTimeoutMs() {
        return connectTimeoutMs;
    }

    @Override
    public long getCacheMaxAgeMs() {
        return cacheMaxAgeMs;
    }

    @Override
    public int getConnectRetries() {
        return connectRetries;
    }

    /**
     * Field initializers run before the constructor body, so these defaults are already in place
     * when the constructor reads them.
     */
    private int cacheMaxAgeMs = DEFAULT_CACHE_MAX_AGE_MS;
    private int maxConcurrency = DEFAULT_MAX_CONCURRENCY;
    private int connectRetries = DEFAULT_CONNECT_RETRIES;
    private int connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MS;
    private int readTimeoutMs = DEFAULT_READ_TIMEOUT_MS;
    private int maxRetries = DEFAULT_MAX_RETRIES;

    /**
     * Timeouts and cache age are in milliseconds: 30000 is 30 s, 120000 is 2 min, and 7200 * 1000
     * is 7,200,000 ms, or 2 hours, which still fits in an int.
     */
    private static final int DEFAULT_CONNECT_RETRIES = 40, DEFAULT_READ_TIMEOUT_MS = 30_000, DEFAULT_CONNECT_TIMEOUT_MS = 120_000, DEFAULT_CACHE_MAX_AGE_MS = 7200 * 1000, DEFAULT_MAX_RETRIES = 80, DEFAULT_MAX_CONCURRENCY = 80;
}
