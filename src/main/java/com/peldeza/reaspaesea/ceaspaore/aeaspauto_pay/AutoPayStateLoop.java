package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import unnamed.MainThreadRunner;
import unnamed.RD7;
import unnamed.RF;
import unnamed.StringHelper;
import unnamed.UL66X;
import unnamed.W9tyGp;
import unnamed.rh;

@RF(
        c = "com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AeaspautoPayManager$startUpdateAutoPayStateLoop$2",
        f = "AeaspautoPayManager.kt",
        l = {138},
        m = "invokeSuspend"
)
final class AutoPayStateLoop extends W9tyGp implements UL66X<CoroutineScope, rh<? super Unit>, Object> {

    int label;

    AutoPayStateLoop(rh<? super AutoPayStateLoop> completion) {
        super(2, (rh) completion);
    }

    private static final void logStateLoopStart() {
        AutoPayManager2.INSTANCE.log(StringHelper.decode(""), StringHelper.decode(""));
    }

    private static final void logStateLoopEnd() {
        AutoPayManager2.INSTANCE.log(StringHelper.decode(""), StringHelper.decode(""));
    }

    @Override
    public final Object invoke(CoroutineScope scope, rh<? super Unit> completion) {
        return ((AutoPayStateLoop) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final rh<Unit> create(Object value, rh<?> completion) {
        return (rh) (new AutoPayStateLoop((rh) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = RD7.m401G12();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(60000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringHelper.decode(""));
        }

        // Re-check the auto-pay state every 60 seconds.
        while (true) {
            MainThreadRunner.INSTANCE.runOnUiThread(
                    AutoPayStateLoop::logStateLoopEnd
            );
            AutoPayManager2.flushPending(AutoPayManager2.INSTANCE);
            MainThreadRunner.INSTANCE.runOnUiThread(
                    AutoPayStateLoop::logStateLoopStart
            );
            this.label = 1;
            if (DelayKt.delay(60000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
    }

}
