/*
 * Supplies the shared usage ranker's period, boxed as an object, so it can serve as a lazy
 * initializer.
 */
package unnamed;

final class CodeSupplier extends LambdaBase implements ResultSupplier {
    public static final CodeSupplier INSTANCE = new CodeSupplier();

    CodeSupplier() {
        super(0);
    }

    public final int getCode() {
        return UsageRanker.INSTANCE.getPeriod();
    }

    @Override
    public Object get() {
        return getCode();
    }
}
