/*
 * Fixed Currency preset that passes 1300.0, 0 and the daily tiles of TileSets.INSTANCE to the base
 * constructor.
 */
package unnamed;

public final class DefaultConfig3 extends Currency {
    public DefaultConfig3() {
        super(StringHelper.decode(""), StringHelper.decode(""), 1300.0d, 0, TileSets.INSTANCE.getDailyTiles(), StringHelper.decode(""));
    }
}
