/*
 * A fixed currency whose constructor passes constant values to Currency, including a tile set.
 */
package unnamed;

/** Currency for region PH (Currency.Companion.forCode). */
public final class CommonCurrency extends Currency {
    public CommonCurrency() {
        super(StringHelper.decode(""), StringHelper.decode(""), 55.0d, 2, TileSets.INSTANCE.getSeventhSet(), StringHelper.decode(""));
    }
}
