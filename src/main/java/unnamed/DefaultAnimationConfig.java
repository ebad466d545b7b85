/*
 * Region TH currency built from fixed constructor arguments. The class adds no fields or behavior
 * of its own.
 */
package unnamed;

/** Currency for region TH (Currency.Companion.forCode). */
public final class DefaultAnimationConfig extends Currency {
    public DefaultAnimationConfig() {
        super(StringHelper.decode(""), StringHelper.decode(""), 35.0d, 2, TileSets.INSTANCE.getNinthSet(), StringHelper.decode(""));
    }
}
