package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import unnamed.RD7;
import unnamed.RF;
import unnamed.StringHelper;
import unnamed.UL66X;
import unnamed.W9tyGp;
import unnamed.rh;

@RF(
        c = "com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AeaspautoPayManager$doUpdateAutoPayState$2",
        f = "AeaspautoPayManager.kt",
        l = {},
        m = "invokeSuspend"
)
final class DoUpdateAutoPayState extends W9tyGp implements UL66X<CoroutineScope, rh<? super Unit>, Object> {

    int label;

    DoUpdateAutoPayState(rh<? super DoUpdateAutoPayState> completion) {
        super(2, (rh) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, rh<? super Unit> completion) {
        return ((DoUpdateAutoPayState) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final rh<Unit> create(Object value, rh<?> completion) {
        return (rh) (new DoUpdateAutoPayState((rh) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RD7.m401G12();
        if (this.label != 0) {
            throw new IllegalStateException(StringHelper.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
            AutoPayManager2.flushPending(AutoPayManager2.INSTANCE);
            return Unit.INSTANCE;
        }
    }

}
