/*
 * Passes decoded strings, 1.30, 4 and the default tiles from TileSets to the Currency constructor.
 */
package unnamed;

public final class SettingsDefaults extends Currency {

    public SettingsDefaults() {
        super(StringHelper.decode(""),
                StringHelper.decode(""),
                1.30D,
                4,
                TileSets.INSTANCE.getDefaultTiles(),
                StringHelper.decode(""));

    }
}
