/*
 * Currency built from fixed constructor arguments, including the shared menu tiles.
 */
package unnamed;

public final class DefaultTimeoutConfig extends Currency {
    public DefaultTimeoutConfig() {
        super(StringHelper.decode(""), StringHelper.decode(""), 25000.0, 0, TileSets.INSTANCE.getMenuTiles(), StringHelper.decode(""));
    }
}
