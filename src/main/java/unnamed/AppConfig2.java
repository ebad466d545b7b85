/*
 * Builds a Currency from decoded strings, the values 1.0 and 3, and the menu tiles.
 */
package unnamed;

public final class AppConfig2 extends Currency {
    public AppConfig2() {
        super(StringHelper.decode("reaWkrbm"), StringHelper.decode("qcid"),
            1.0, 3, TileSets.Companion.getMenuTiles(), StringHelper.decode("Dh9j"));
    }
}
