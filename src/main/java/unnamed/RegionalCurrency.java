/*
 * Currency with every constructor argument fixed: three strings from StringHelper.decode, 17.0, 2
 * and the fifth tile set.
 */
package unnamed;

/** Currency for region MX (Currency.Companion.forCode). */
public final class RegionalCurrency extends Currency {
    public RegionalCurrency() {
        super(StringHelper.decode(""), StringHelper.decode(""), 17.0d, 2, TileSets.INSTANCE.getFifthSet(), StringHelper.decode(""));
    }
}
