/*
 * Supplies the current wall-clock time in milliseconds as a boxed value, through one shared
 * instance that can serve as a lazy initializer.
 */
package unnamed;

final class CurrentTimeSupplier extends Lambda implements ResultSupplier {
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier();

    CurrentTimeSupplier() {
        super(0);
    }

    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Object get() {
        // Boxes the primitive so callers of the generic get() receive a Long.
        return nowMillis();
    }
}
