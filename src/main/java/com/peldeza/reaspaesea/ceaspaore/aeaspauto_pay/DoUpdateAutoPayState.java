/*
 * One-shot coroutine body that rethrows any failure passed in, calls AutoPayManager2.flushPending
 * once and completes with Unit. It never suspends, so a valid run only ever sees label 0.
 */
package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.StringHelper;
import kotlin.jvm.functions.Function2;
import unnamed.SuspendLambda;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AeaspautoPayManager$doUpdateAutoPayState$2",
        f = "AeaspautoPayManager.kt",
        l = {},
        m = "invokeSuspend"
)
final class DoUpdateAutoPayState extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Resume point; stays 0 because the body has no suspension point.
    int label;

    DoUpdateAutoPayState(Continuation<? super DoUpdateAutoPayState> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // create returns a fresh instance, so each invoke runs the body once from label 0.
        return ((DoUpdateAutoPayState) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new DoUpdateAutoPayState((Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend.getCOROUTINE_SUSPENDED();
        // A non-zero label would mean the body was resumed although it never suspends, so it is
        // rejected.
        if (this.label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        } else {
            // Any failure passed in is rethrown before the flush, so the flush never runs on a
            // failed resume.
            ResultKt.throwOnFailure(result);
            // The call runs on whatever dispatcher launched this body; the method then returns
            // Unit directly without suspending.
            AutoPayManager2.flushPending(AutoPayManager2.INSTANCE);
            return Unit.INSTANCE;
        }
    }

}
