/*
 * Region ID currency built from fixed constructor arguments. The class adds no fields or behavior
 * of its own.
 */
package unnamed;

/** Currency for region ID (Currency.Companion.forCode). */
public final class DefaultConfig extends Currency {
    public DefaultConfig() {
        super(StringHelper.decode(""), StringHelper.decode(""), 15000.0d, 0, TileSets.INSTANCE.getSecondSet(), StringHelper.decode(""));
    }
}
