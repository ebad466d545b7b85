/*
 * Callback interface that exposes its coroutine context and accepts a result to resume with.
 */
package unnamed;

public interface Continuation<T> {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
