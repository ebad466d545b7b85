/*
 * Supplies a new ConnectivityFactory from each get call. DeviceInfoCollector wraps INSTANCE in a
 * lazy, so one helper is built there and then shared.
 */
package unnamed;

final class HelperFactory extends LambdaBase<ConnectivityFactory> implements ResultSupplier<ConnectivityFactory> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    HelperFactory() {
        super(0);
    }

    @Override
    public final ConnectivityFactory get() {
        return new ConnectivityFactory();
    }
}
