/*
 * Drives a suspended producer as an Iterator: the producer hands over values through yieldValue
 * and yieldAll, and hasNext resumes it until something is ready. state encodes the phase: 0
 * nothing ready, 1 inside a handed-over iterator not yet checked, 2 an element of that iterator is
 * ready, 3 a single value is ready, 4 finished, 5 currently resuming. setContinuation must supply
 * the first continuation before hasNext runs, since state 0 resumes it. resumeWith marks the end
 * once the producer completes.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

@SuppressWarnings("unchecked")
final class SequenceBuilderIterator<T> extends SequenceYieldScope<T> implements Iterator<T>, Continuation<kotlin.Unit>, KMappedMarker {
    private int state;
    private T nextValue;
    private Iterator<? extends T> iterator;
    private Continuation<? super kotlin.Unit> continuation;

    public SequenceBuilderIterator() {}

    /**
     * Used by next in states 0 and 1, where nothing is ready: hasNext advances the producer, and
     * the second call to next then finds a ready state.
     */
    private final T requireNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return next();
    }

    /**
     * State 4 means the producer has finished, so asking for more is NoSuchElementException; state
     * 5 means the iterator was used while the producer was still running.
     */
    private final RuntimeException stateError() {
        switch (this.state) {
            case 4:
                return new NoSuchElementException();
            case 5:
                return new IllegalStateException(StringHelper.decode(""));
            default:
                return new IllegalStateException((StringHelper.decode("") + this.state));
        }
    }

    public final void setContinuation(Continuation<? super kotlin.Unit> value) {
        this.continuation = value;
    }

    @Override
    public Object yieldValue(T value, Continuation<? super kotlin.Unit> continuation) {
        // Stores the value and the continuation to resume, then returns the suspension marker so
        // the producer pauses until hasNext resumes it.
        this.nextValue = value;
        this.state = 3;
        this.continuation = continuation;
        Object result = CoroutineSuspend.suspended();
        if (result == CoroutineSuspend.suspended()) {
            ChannelChecks.verifyNotNull(continuation);
        }

        return result == CoroutineSuspend.suspended() ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    // Resumes the producing coroutine until a value or an iterator is ready, or it has finished.
    @Override
    public boolean hasNext() {
        while (true) {
            switch (this.state) {
                case 0:
                    break;
                case 1:
                    Iterator<? extends T> c = iterator;
                    Preconditions2.checkNotNull(c);
                    // A successful check moves to state 2 so next takes this element; an exhausted
                    // iterator is dropped and control falls through to resuming the producer.
                    if (c.hasNext()) {
                        this.state = 2;
                        return true;
                    }
                    iterator = null;
                    break;
                case 2:
                case 3:
                    return true;
                case 4:
                    return false;
                default:
                    throw this.stateError();
            }
            // State 5 is set before resuming so a reentrant hasNext or next from inside the
            // producer hits stateError; yieldValue, yieldAll or resumeWith replace it.
            this.state = 5;
            Continuation<? super kotlin.Unit> step = continuation;
            Preconditions2.checkNotNull(step);
            // The continuation is cleared before resuming because each one is resumed at most
            // once, and the producer supplies a new one at its next yield.
            continuation = null;
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            step.resumeWith(kotlin.Result.k2d9M96(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public Object yieldAll(Iterator<? extends T> iterator, Continuation<? super kotlin.Unit> continuation) {
        // An empty iterator returns Unit at once without suspending, so the producer keeps
        // running.
        if (!iterator.hasNext()) {
            return kotlin.Unit.INSTANCE;
        } else {
            this.iterator = iterator;
            // State 2 rather than 1 because the iterator's hasNext was already checked just above.
            this.state = 2;
            this.continuation = continuation;
            Object result = CoroutineSuspend.suspended();
            if (result == CoroutineSuspend.suspended()) {
                ChannelChecks.verifyNotNull(continuation);
            }

            return result == CoroutineSuspend.suspended() ? result : kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public T next() {
        switch (this.state) {
            case 0:
            case 1:
                return this.requireNext();
            case 2:
                // Returning to state 1 makes the next hasNext check the same iterator again for
                // another element.
                this.state = 1;
                Iterator<? extends T> c = iterator;
                Preconditions2.checkNotNull(c);
                return c.next();
            case 3:
                // The held value is cleared after handing it out so the iterator keeps no
                // reference to it.
                this.state = 0;
                Object result = nextValue;
                nextValue = null;
                return (T) result;
            default:
                throw this.stateError();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringHelper.decode(""));
    }

    @Override
    public void resumeWith(Object result) {
        // A failure result from the producer is rethrown to the caller of hasNext; normal
        // completion sets state 4.
        kotlin.ResultKt.throwOnFailure(result);
        this.state = 4;
    }
}
