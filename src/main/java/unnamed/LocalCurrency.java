/*
 * A Currency preset; every constructor argument is constant, so each instance carries the same
 * values.
 */
package unnamed;

/** Currency for region MY (Currency.Companion.forCode). */
public final class LocalCurrency extends Currency {
    public LocalCurrency() {
        super(StringHelper.decode(""), StringHelper.decode(""), 4.5d, 2, TileSets.INSTANCE.getSixthSet(), StringHelper.decode(""));
    }
}
