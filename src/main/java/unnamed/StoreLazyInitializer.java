package unnamed;

final class StoreLazyInitializer extends nKF<QueryIdProvider> implements EA94Va0<QueryIdProvider> {

    public static final StoreLazyInitializer INSTANCE = new StoreLazyInitializer();

    StoreLazyInitializer() {
        super(0);
    }

    @Override
    public final QueryIdProvider m401G12() {
        QueryIdProvider it = new QueryIdProvider(StrategyManager.instance.requireContext(), StrategyManager.getStateKey());
        StrategyManager.getLoaded().set(true);
        return it;
    }
}
