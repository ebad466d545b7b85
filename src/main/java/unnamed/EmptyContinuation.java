/*
 * Singleton Continuation that cannot be used: reading its context or resuming it always throws
 * IllegalStateException, and toString returns a fixed label.
 */
package unnamed;

public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation instance = new EmptyContinuation();

    private EmptyContinuation() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException(StringHelper.decode("").toString());
    }

    @Override
    public void resumeWith(Object obj) {
        throw new IllegalStateException(StringHelper.decode("").toString());
    }

    @Override
    public String toString() {
        return StringHelper.decode("");
    }
}
