/*
 * A Currency preset fixing decoded strings, 1.5, 4 and the menu tiles.
 */
package unnamed;

public final class DefaultSettings extends Currency {
    public DefaultSettings() {
        super(StringHelper.decode(""), StringHelper.decode(""), 1.5d, 4, TileSets.INSTANCE.getMenuTiles(), StringHelper.decode(""));
    }
}
