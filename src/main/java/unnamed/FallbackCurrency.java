package unnamed;

/** Currency for region US (Currency.Companion.forCode) and the fallback for unknown regions. */
public final class FallbackCurrency extends Currency {
    public FallbackCurrency() {
        super(StringHelper.decode(""), StringHelper.decode(""), 1.0d, 3, TileSets.INSTANCE.getFirstSet(), StringHelper.decode(""));
    }
}
