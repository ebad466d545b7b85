package unnamed;

/**
 * Copy of kotlin.coroutines.ContinuationInterceptor for this package's own CoroutineContext: the context element that
 * wraps continuations (a dispatcher). Found in a context under {@link #KEY} (also reachable as {@code Key}).
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {
    Key KEY = new Key();
    Key Key = KEY;

    <T> Continuation<T> interceptContinuation(Continuation<T> continuation);

    default void releaseInterceptedContinuation(Continuation<?> continuation) {
    }

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        private Key() {
        }
    }
}
