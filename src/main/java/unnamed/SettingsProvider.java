/*
 * Settings source exposing a config, count, name, type, version and enabled flag, plus two shared
 * key constants.
 */
package unnamed;

public interface SettingsProvider {
    PropertyStore getConfig();

    int getCount();

    String getName();

    int getType();

    int getVersion();

    boolean isEnabled();

    public final static String keyPrimary = StringDecoder.decode(StringHelper.decode(""));
    public final static String keySecondary = StringDecoder.decode(StringHelper.decode(""));
}
