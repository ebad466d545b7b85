/*
 * Supplies a new PlatformSelector from each get call. DeviceInfoCollector passes INSTANCE to
 * LazyKt.lazy, so one selector is created there and then shared.
 */
package unnamed;

final class ConfigHolderFactory extends LambdaBase<PlatformSelector> implements ResultSupplier<PlatformSelector> {
    public static final ConfigHolderFactory INSTANCE = new ConfigHolderFactory();

    ConfigHolderFactory() {
        super(0);
    }

    @Override
    public final PlatformSelector get() {
        return new PlatformSelector();
    }
}
