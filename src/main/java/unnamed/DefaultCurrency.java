/*
 * A Currency with fixed arguments: three decoded strings, 5.0, 3 and the menu tiles from TileSets.
 */
package unnamed;

public final class DefaultCurrency extends Currency {
    public DefaultCurrency() {
        super(
                StringHelper.decode(""),
                StringHelper.decode(""),
                5d,
                3,
                TileSets.INSTANCE.getMenuTiles(),
                StringHelper.decode("")
        );
    }
}
