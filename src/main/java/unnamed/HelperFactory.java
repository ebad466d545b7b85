package unnamed;

final class HelperFactory extends LambdaBase<EventSender> implements ResultSupplier<EventSender> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    HelperFactory() {
        super(0);
    }

    @Override
    public final EventSender get() {
        return new EventSender();
    }
}
