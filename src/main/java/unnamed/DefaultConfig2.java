/*
 * Region RU currency built from fixed constructor arguments. The class adds no fields or behavior
 * of its own.
 */
package unnamed;

/** Currency for region RU (Currency.Companion.forCode). */
public final class DefaultConfig2 extends Currency {
    public DefaultConfig2() {
        super(StringHelper.decode(""), StringHelper.decode(""), 90.0d, 2, TileSets.INSTANCE.getEighthSet(), StringHelper.decode(""));
    }
}
