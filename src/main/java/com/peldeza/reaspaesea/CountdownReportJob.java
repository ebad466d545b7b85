/*
 * One-shot coroutine body that pushes the current progress snapshot to the listeners held by
 * GlobalCountdown's shared broadcaster. GlobalCountdown's loop runs it through withContext on the
 * main dispatcher once per pass, so listener callbacks arrive on the main thread. It reads two
 * clock values from FirstUseClock together with the enabled flag and hands all three to
 * dispatchProgress in a single call.
 */
package com.peldeza.reaspaesea;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.FirstUseClock;
import unnamed.StringHelper;
import unnamed.SuspendLambda;

@DebugMetadata(c = "", f = "GeaspalobalCountDown.kt", l = {}, m = "invokeSuspend")
final class CountdownReportJob extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    // State-machine position; the body never suspends, so 0 is the only label it accepts.
    int label;

    CountdownReportJob(Continuation<? super CountdownReportJob> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CountdownReportJob) (Object) create((Object) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CountdownReportJob((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspend.getCoroutineSuspended();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            GlobalCountdown globalCountdown = GlobalCountdown.INSTANCE;
            // Goes through the static accessor because the broadcaster is private and built lazily
            // on first use.
            ProgressBroadcaster stateOf = GlobalCountdown.getStateOf(globalCountdown);
            FirstUseClock firstUseClock = FirstUseClock.INSTANCE;
            // Argument order matches ProgressListener.onProgress as register calls it: the clock
            // reading, then the local clock reading, then the flag.
            stateOf.dispatchProgress(firstUseClock.getNowMillis(), firstUseClock.getLocalNowMillis(), globalCountdown.isEnabled());
            return Unit.INSTANCE;
        }
        // Reached only if a finished instance is resumed again.
        throw new IllegalStateException(StringHelper.decode(""));
    }
}
