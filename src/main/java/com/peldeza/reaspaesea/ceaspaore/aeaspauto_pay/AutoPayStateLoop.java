/*
 * Coroutine body that waits 60 seconds, then loops forever: it posts a log, calls
 * AutoPayManager2.flushPending, posts another log and waits 60 seconds again. The label field
 * records where to resume: 0 on first entry and 1 after any delay. Every resume goes straight into
 * the loop, so the body ends only through cancellation during a delay or an exception.
 */
package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import unnamed.MainThreadRunner;
import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.StringHelper;
import kotlin.jvm.functions.Function2;
import unnamed.SuspendLambda;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AeaspautoPayManager$startUpdateAutoPayStateLoop$2",
        f = "AeaspautoPayManager.kt",
        l = {138},
        m = "invokeSuspend"
)
final class AutoPayStateLoop extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Resume point of the state machine; invokeSuspend reads it to decide where to continue.
    int label;

    // Arity 2 matches the (scope, continuation) pair taken by invoke.
    AutoPayStateLoop(Continuation<? super AutoPayStateLoop> completion) {
        super(2, (Continuation) completion);
    }

    private static final void logStateLoopStart() {
        AutoPayManager2.INSTANCE.log(StringHelper.decode(""), StringHelper.decode(""));
    }

    private static final void logStateLoopEnd() {
        AutoPayManager2.INSTANCE.log(StringHelper.decode(""), StringHelper.decode(""));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke builds a fresh instance through create, so each launch starts at label 0 and
        // runs the initial delay.
        return ((AutoPayStateLoop) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new AutoPayStateLoop((Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sentinel that delay returns when it has actually suspended; returning it hands control
        // back to the coroutine machinery.
        Object coroutineSuspended = CoroutineSuspend.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows any failure passed in before starting the first wait.
                ResultKt.throwOnFailure(result);
                // The label is set before suspending so that the resume after the delay lands in
                // case 1.
                this.label = 1;
                if (DelayKt.delay(60000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            // Resumed after a delay; a failed result, such as cancellation, is rethrown here
            // instead of entering the loop.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label means the state machine was resumed in an impossible position.
            default:
                throw new IllegalStateException(StringHelper.decode(""));
        }

        // Re-check the auto-pay state every 60 seconds.
        while (true) {
            MainThreadRunner.INSTANCE.runOnUiThread(
                    AutoPayStateLoop::logStateLoopEnd
            );
            // The flush runs between the two main-thread logs, so each cycle logs around one
            // flush.
            AutoPayManager2.flushPending(AutoPayManager2.INSTANCE);
            MainThreadRunner.INSTANCE.runOnUiThread(
                    AutoPayStateLoop::logStateLoopStart
            );
            // The label stays 1 for every later resume, so each wakeup returns to case 1 and then
            // to this loop.
            this.label = 1;
            if (DelayKt.delay(60000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
    }

}
