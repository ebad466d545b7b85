/*
 * Answers SettingsSource queries from a Storage built out of the ServiceProvider. getStorage
 * creates that Storage on the first query and reuses it afterwards, and getLabel reports the
 * storage's name.
 */
package unnamed;

public class LazyStorageProxy implements SettingsSource {
    private ServiceProvider config;
    private Storage storage;

    public LazyStorageProxy(ServiceProvider serviceProvider) {
        this.config = serviceProvider;
    }

    private static int checkReady() {
        return 1;
    }

    public Storage getStorage() {
        checkReady();
        // Creation waits for the first query, so building the proxy does not build a Storage.
        if (this.storage == null) {
            this.storage = new Storage(this.config);
        }
        return this.storage;
    }

    @Override // unnamed.SettingsSource
    public int getInt(String name, int defaultValue) {
        return getStorage().getInt(name, defaultValue);
    }

    @Override // unnamed.SettingsSource
    public boolean isEnabled() {
        return getStorage().isEnabled();
    }

    @Override // unnamed.SettingsSource
    public String getString(String name, String defaultValue) {
        return getStorage().getString(name, defaultValue);
    }

    @Override // unnamed.SettingsSource
    public String getLabel() {
        return getStorage().getName();
    }
}
