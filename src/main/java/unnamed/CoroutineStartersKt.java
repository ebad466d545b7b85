/*
 * Starts a suspending function with receiver r at once: it builds the coroutine, wraps it with the
 * dispatcher from the completion's context, and resumes it with Unit so the body begins; the
 * function's final result or error is delivered to continuation.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class CoroutineStartersKt {
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(function2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(""));
        Continuation interceptedContinuation = IntrinsicsJvm.intercepted(IntrinsicsJvm.createCoroutineUnintercepted(function2, r, continuation));
        Unit unit = Unit.INSTANCE;
        Result.Companion companion = Result.Companion;
        interceptedContinuation.resumeWith(unit);
    }
}
