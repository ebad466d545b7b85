package unnamed;

/** A loaded settings set that carries its version number (SettingsData). */
public interface VersionHolder {
    int getVersion();
}
