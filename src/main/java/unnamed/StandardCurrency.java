/*
 * This Currency passes its constant values, and TileSets' fourth set, straight to the base
 * constructor.
 */
package unnamed;

/** Currency for region IN (Currency.Companion.forCode). */
public final class StandardCurrency extends Currency {
    public StandardCurrency() {
        super(StringHelper.decode(""), StringHelper.decode(""), 80.0d, 2, TileSets.INSTANCE.getFourthSet(), StringHelper.decode(""));
    }
}
