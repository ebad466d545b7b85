/*
 * Builds and unwraps coroutine continuations. intercepted asks an InterceptingContinuation for its
 * intercepted form and falls back to the receiver itself. createCoroutine wraps a two-argument
 * suspend function and its argument into a continuation that is not run here. It defers to
 * ContinuationImpl.create when the function is one, and otherwise builds a two-step state machine
 * whose context picks between an EmptyContextContinuation and an InterceptingContinuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

class CoroutineUtilsKt {
    public static <T> Continuation<T> intercepted(Continuation<? super T> receiver) {
        InterceptingContinuation continuation;
        Preconditions2.checkParameterNotNull(receiver, StringHelper.decode(""));
        // Default result: a receiver that is not an InterceptingContinuation, or whose
        // intercepted() returns null, comes back unchanged.
        Continuation target = receiver;
        if (receiver instanceof InterceptingContinuation) {
            continuation = (InterceptingContinuation) receiver;
        } else {
            continuation = null;
        }
        // Reassigns receiver to the intercepted value inside the test, so target changes only when
        // that value is non-null.
        if (!(continuation == null || (receiver = continuation.intercepted()) == null)) {
            target = receiver;
        }
        return target;
    }

    public static <R, T> Continuation<Unit> createCoroutine(final BinaryFunction<? super R, ? super Continuation<? super T>, ? extends Object> receiver, final R param, Continuation<? super T> completion) {
        Continuation created;
        Preconditions2.checkParameterNotNull(receiver, StringHelper.decode(""));
        Preconditions2.checkParameterNotNull(completion, StringHelper.decode(""));
        // Every path below completes through this processed continuation, not through the raw
        // completion argument.
        Continuation probed = ChannelChecks.castChannel(completion);
        if (receiver instanceof ContinuationImpl) {
            created = ((ContinuationImpl) receiver).create(param, probed);
        } else {
            CoroutineContext coroutineContext = probed.getContext();
            // Identity check against the EmptyContext singleton: only then is the context-free
            // base used, and any other context is handed to InterceptingContinuation.
            if (coroutineContext == EmptyContext.INSTANCE) {
                created = new EmptyContextContinuation(probed) {
                    private int label;

                    @Override
                    protected Object invokeSuspend(Object result) {
                        // Label 0 runs the function once with this as its continuation, so a
                        // suspended call resumes here at label 1. Label 1 rethrows a failed result
                        // or passes the value through, and any later resume hits the default and
                        // throws.
                        switch (this.label) {
                            case 0:
                                this.label = 1;
                                ResultKt.throwOnFailure(result);
                                return ((BinaryFunction) TypeCasts.asFunction(receiver, 2)).invoke(param, this);
                            case 1:
                                this.label = 2;
                                ResultKt.throwOnFailure(result);
                                return result;
                            default:
                                throw new IllegalStateException(StringHelper.decode("").toString());
                        }
                    }
                };
            } else {
                created = new InterceptingContinuation(probed, coroutineContext) {
                    private int label;

                    @Override
                    protected Object invokeSuspend(Object result) {
                        switch (this.label) {
                            case 0:
                                this.label = 1;
                                ResultKt.throwOnFailure(result);
                                return ((BinaryFunction) TypeCasts.asFunction(receiver, 2)).invoke(param, this);
                            case 1:
                                this.label = 2;
                                ResultKt.throwOnFailure(result);
                                return result;
                            default:
                                throw new IllegalStateException(StringHelper.decode("").toString());
                        }
                    }
                };
            }
        }
        return created;
    }
}
