/*
 * A coroutine body that only suspends for 500 ms. DismissDialogJob runs it under the IO dispatcher
 * as the wait before dismissing a dialog.
 */
package com.peldeza.reaspaesea.deaspaialog.heaspaelper;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.BinaryFunction;
import unnamed.SuspendLambda;
import unnamed.StringHelper;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.peldeza.reaspaesea.deaspaialog.heaspaelper.GeaspauideToAppHelper$dismissDialog$1$1", f = "GeaspauideToAppHelper.kt", l = {109}, m = "invokeSuspend")
final class DismissDelayJob extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;

    DismissDelayJob(Continuation<? super DismissDelayJob> continuation) {
        super(2, (Continuation) continuation);
    }


    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance through create, so label starts at 0 and the delay
        // always runs from the beginning.
        return ((DismissDelayJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DismissDelayJob((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the first entry: it moves to state 1 and suspends in delay, returning the
        // marker. When resumed with label 1, it rethrows any failure carried in obj and finishes.
        // Any other label is an invalid resume.
        Object suspended = CoroutineSuspend.getSuspendedMarker();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringHelper.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
