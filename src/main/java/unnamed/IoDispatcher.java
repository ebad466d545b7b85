/*
 * Provides a singleton scheduler-backed dispatcher and a shared coroutine dispatcher layered over
 * it. That layer's parallelism comes from a system property whose default RangeMath.max computes
 * from 64 and the processor count.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class IoDispatcher extends SchedulerDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    private static final CoroutineDispatcher dispatcher;

    private IoDispatcher() {
        super(0, 0, null, 7, null);
    }

    public final CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public void close() {
        // close always throws, so callers cannot shut down the shared singleton.
        throw new UnsupportedOperationException(StringFog.decrypt(""));
    }

    @Override
    public String toString() {
        return StringFog.decrypt("");
    }

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this block
        // wraps it in the LimitedDispatcher.
        int parallelism = SystemPropsKt.getAVAILABLE_PROCESSORS();

        dispatcher = new LimitedDispatcher(INSTANCE, SystemPropsKt.systemProp$default(StringFog.decrypt(""), RangeMath.max(64, parallelism), 0, 0, 12, null), StringFog.decrypt(""), 1);
    }
}
