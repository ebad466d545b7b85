/*
 * Singleton initializer for StrategyManager's lazy store. It builds a QueryIdProvider from the
 * application context and the state key, then marks loaded. If init has not run, requireContext
 * throws, loaded stays false, and the lazy value stays unset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class StoreLazyInitializer extends Lambda<QueryIdProvider> implements Function0<QueryIdProvider> {

    public static final StoreLazyInitializer INSTANCE = new StoreLazyInitializer();

    StoreLazyInitializer() {
        super(0);
    }

    @Override
    public final QueryIdProvider invoke() {
        QueryIdProvider it = new QueryIdProvider(StrategyManager.instance.requireContext(), StrategyManager.getStateKey());
        // loaded is set only after construction succeeds, so it is true only once a store really
        // exists.
        StrategyManager.getLoaded().set(true);
        return it;
    }
}
